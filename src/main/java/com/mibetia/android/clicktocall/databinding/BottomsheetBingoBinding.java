/*
 * Wraps the bottomsheet_bingo layout, giving typed access to its close and save buttons, date and
 * remark fields, a feedback spinner and its container, a header layout, a layout named rl_crm and
 * a feedback label. Either inflate overload builds the view tree and passes it to bind, or a
 * caller with an inflated tree calls bind directly. bind looks up the nine required children in
 * order and throws on the first absent one, so the private constructor only ever receives non-null
 * views. The binding keeps view references and no other state.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class BottomsheetBingoBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; bind casts whatever view it receives to RelativeLayout,
     * so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCloseBottomsheet;

    @NonNull
    public final Button btnSaveBottomsheet;

    @NonNull
    public final EditText edtDate;

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final RelativeLayout rlCrm;

    @NonNull
    public final RelativeLayout rlHeadLayout;

    @NonNull
    public final RelativeLayout rlSpinnerFeedbackLayout;

    @NonNull
    public final Spinner spinnerFeedback;

    @NonNull
    public final TextView tvUpdateFeedback;

    /**
     * Called only from bind after each lookup has succeeded, which is what keeps the non-null
     * fields truthful.
     */
    private BottomsheetBingoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseBottomsheet,
            @NonNull Button btnSaveBottomsheet, @NonNull EditText edtDate, @NonNull EditText edtRemark,
            @NonNull RelativeLayout rlCrm, @NonNull RelativeLayout rlHeadLayout,
            @NonNull RelativeLayout rlSpinnerFeedbackLayout, @NonNull Spinner spinnerFeedback,
            @NonNull TextView tvUpdateFeedback) {
        this.rootView = rootView;
        this.btnCloseBottomsheet = btnCloseBottomsheet;
        this.btnSaveBottomsheet = btnSaveBottomsheet;
        this.edtDate = edtDate;
        this.edtRemark = edtRemark;
        this.rlCrm = rlCrm;
        this.rlHeadLayout = rlHeadLayout;
        this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
        this.spinnerFeedback = spinnerFeedback;
        this.tvUpdateFeedback = tvUpdateFeedback;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetBingoBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the root is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetBingoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the root is added here only when attachToParent is true, while
        // parent, if given, still shapes the root's layout parameters. A true flag needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.bottomsheet_bingo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetBingoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return, so control
        // reaches the throw with id set to the child that could not be found.
        missingId: {
            id = R.id.btn_close_bottomsheet;
            Button btnCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseBottomsheet == null) {
                break missingId;
            }

            id = R.id.btn_save_bottomsheet;
            Button btnSaveBottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveBottomsheet == null) {
                break missingId;
            }

            id = R.id.edt_date;
            EditText edtDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDate == null) {
                break missingId;
            }

            id = R.id.edt_remark;
            EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
            if (edtRemark == null) {
                break missingId;
            }

            id = R.id.rl_crm;
            RelativeLayout rlCrm = ViewBindings.findChildViewById(rootView, id);
            if (rlCrm == null) {
                break missingId;
            }

            id = R.id.rl_head_layout;
            RelativeLayout rlHeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlHeadLayout == null) {
                break missingId;
            }

            id = R.id.rl_spinner_feedback_layout;
            RelativeLayout rlSpinnerFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSpinnerFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.spinner_feedback;
            Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFeedback == null) {
                break missingId;
            }

            id = R.id.tv_update_feedback;
            TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFeedback == null) {
                break missingId;
            }

            return new BottomsheetBingoBinding((RelativeLayout) rootView, btnCloseBottomsheet, btnSaveBottomsheet,
                    edtDate, edtRemark, rlCrm, rlHeadLayout, rlSpinnerFeedbackLayout, spinnerFeedback,
                    tvUpdateFeedback);
        }
        // Resolves the id to its full resource name, so a missing remark field produces a message
        // ending in the package name, then :id/edt_remark, instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
