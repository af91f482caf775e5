/*
 * Wraps the bottomsheet_crm layout, giving typed access to its close and save buttons, branch
 * code, date and remark fields, two feedback spinners each with a container layout and label, a
 * header layout and a layout named rl_crm. Either inflate overload builds the tree and passes it
 * to bind, or a caller with an inflated tree calls bind directly. bind looks up the thirteen
 * required children in a fixed order and throws on the first absent one, so a constructed binding
 * never holds a null child. Only view references are stored; there is no other state.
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

public final class BottomsheetCrmBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; bind casts its argument to RelativeLayout, so binding a
     * tree rooted in any other class fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCloseBottomsheet;

    @NonNull
    public final Button btnSaveBottomsheet;

    @NonNull
    public final EditText edtBranchCode;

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
    public final RelativeLayout rlSpinnerFeedbackNotInterestedLayout;

    @NonNull
    public final Spinner spinnerFeedback;

    @NonNull
    public final Spinner spinnerFeedbackNotInterested;

    @NonNull
    public final TextView tvUpdateFeedback;

    @NonNull
    public final TextView tvUpdateSecondSpinnerFeedback;

    /**
     * Reached only from bind, and only after all thirteen lookups returned a view, so none of the
     * public fields is ever null.
     */
    private BottomsheetCrmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseBottomsheet,
            @NonNull Button btnSaveBottomsheet, @NonNull EditText edtBranchCode, @NonNull EditText edtDate,
            @NonNull EditText edtRemark, @NonNull RelativeLayout rlCrm, @NonNull RelativeLayout rlHeadLayout,
            @NonNull RelativeLayout rlSpinnerFeedbackLayout,
            @NonNull RelativeLayout rlSpinnerFeedbackNotInterestedLayout, @NonNull Spinner spinnerFeedback,
            @NonNull Spinner spinnerFeedbackNotInterested, @NonNull TextView tvUpdateFeedback,
            @NonNull TextView tvUpdateSecondSpinnerFeedback) {
        this.rootView = rootView;
        this.btnCloseBottomsheet = btnCloseBottomsheet;
        this.btnSaveBottomsheet = btnSaveBottomsheet;
        this.edtBranchCode = edtBranchCode;
        this.edtDate = edtDate;
        this.edtRemark = edtRemark;
        this.rlCrm = rlCrm;
        this.rlHeadLayout = rlHeadLayout;
        this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
        this.rlSpinnerFeedbackNotInterestedLayout = rlSpinnerFeedbackNotInterestedLayout;
        this.spinnerFeedback = spinnerFeedback;
        this.spinnerFeedbackNotInterested = spinnerFeedbackNotInterested;
        this.tvUpdateFeedback = tvUpdateFeedback;
        this.tvUpdateSecondSpinnerFeedback = tvUpdateSecondSpinnerFeedback;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetCrmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached and without layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the root is added here only when attachToParent is true,
        // and parent, if present, still gives the root matching layout parameters. A true flag
        // with a null parent throws, because addView is called on it.
        View root = inflater.inflate(R.layout.bottomsheet_crm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetCrmBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id still
        // holding the resource whose lookup failed.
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

            id = R.id.edt_branchCode;
            EditText edtBranchCode = ViewBindings.findChildViewById(rootView, id);
            if (edtBranchCode == null) {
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

            // Checked after the first spinner's container, so when both containers are missing the
            // error names rl_spinner_feedback_layout, and this one is only reported once the first
            // is present.
            id = R.id.rl_spinner_feedback_not_interested_layout;
            RelativeLayout rlSpinnerFeedbackNotInterestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSpinnerFeedbackNotInterestedLayout == null) {
                break missingId;
            }

            id = R.id.spinner_feedback;
            Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFeedback == null) {
                break missingId;
            }

            // The second spinner is required just as the first is, so a layout variant that leaves
            // it out cannot be bound at all, even if nothing reads this field.
            id = R.id.spinner_feedback_not_interested;
            Spinner spinnerFeedbackNotInterested = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFeedbackNotInterested == null) {
                break missingId;
            }

            id = R.id.tv_update_feedback;
            TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFeedback == null) {
                break missingId;
            }

            id = R.id.tv_update_second_spinner_feedback;
            TextView tvUpdateSecondSpinnerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateSecondSpinnerFeedback == null) {
                break missingId;
            }

            // Reached only when each lookup succeeded; the cast on rootView is the last point at
            // which binding can fail.
            return new BottomsheetCrmBinding((RelativeLayout) rootView, btnCloseBottomsheet, btnSaveBottomsheet,
                    edtBranchCode, edtDate, edtRemark, rlCrm, rlHeadLayout, rlSpinnerFeedbackLayout,
                    rlSpinnerFeedbackNotInterestedLayout, spinnerFeedback, spinnerFeedbackNotInterested,
                    tvUpdateFeedback, tvUpdateSecondSpinnerFeedback);
        }
        // Converts the numeric id to its full resource name, so a missing branch code field gives
        // a message ending in the package name, then :id/edt_branchCode, which points straight at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
