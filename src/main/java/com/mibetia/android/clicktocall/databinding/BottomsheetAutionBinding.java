/*
 * Wraps the bottomsheet_aution layout so callers reach its close and save buttons, date and
 * remarks fields, feedback spinner and header views through typed fields instead of repeated view
 * lookups. Either inflate overload builds the view tree and hands it to bind, or a caller holding
 * an already inflated tree calls bind directly. bind finds the eight required children, throws if
 * one is absent, and only then calls the private constructor. The object holds view references and
 * nothing else.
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

public final class BottomsheetAutionBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
     * RelativeLayout, so a root of any other type fails there with a ClassCastException.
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
    public final EditText edtRemarks;

    @NonNull
    public final RelativeLayout rlHeadLayout;

    @NonNull
    public final RelativeLayout rlSpinnerFeedbackLayout;

    @NonNull
    public final Spinner spinnerFeedback;

    @NonNull
    public final TextView tvUpdateFeedback;

    /**
     * Called only from bind, and only after every lookup has returned a view, which is why the
     * public fields can be declared non-null.
     */
    private BottomsheetAutionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseBottomsheet,
            @NonNull Button btnSaveBottomsheet, @NonNull EditText edtDate, @NonNull EditText edtRemarks,
            @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlSpinnerFeedbackLayout,
            @NonNull Spinner spinnerFeedback, @NonNull TextView tvUpdateFeedback) {
        this.rootView = rootView;
        this.btnCloseBottomsheet = btnCloseBottomsheet;
        this.btnSaveBottomsheet = btnSaveBottomsheet;
        this.edtDate = edtDate;
        this.edtRemarks = edtRemarks;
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
    public static BottomsheetAutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is not attached; the caller has to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root as a separate step; passing parent still lets the
        // inflater give the root layout parameters that suit that parent. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.bottomsheet_aution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetAutionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw with id still holding the resource that was not found.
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

            id = R.id.edt_remarks;
            EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
            if (edtRemarks == null) {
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

            return new BottomsheetAutionBinding((RelativeLayout) rootView, btnCloseBottomsheet, btnSaveBottomsheet,
                    edtDate, edtRemarks, rlHeadLayout, rlSpinnerFeedbackLayout, spinnerFeedback, tvUpdateFeedback);
        }
        // Turns the numeric id into its full resource name, so a missing remarks field gives a
        // message ending in the package name, then :id/edt_remarks, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
