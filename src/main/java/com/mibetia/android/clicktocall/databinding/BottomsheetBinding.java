/*
 * Wraps the bottomsheet layout, the largest of these sheets, exposing its buttons, date and
 * loan-value fields, three spinners for feedback, financial institution and loan details, their
 * container layouts, an error label and other text views as typed fields. Either inflate overload
 * builds the view tree and passes it to bind, or a caller with an inflated tree calls bind
 * directly. bind looks up the seventeen required children in a fixed order and throws on the first
 * one it cannot find, so a constructed binding never holds a null child. The object stores
 * references only and has no other state.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class BottomsheetBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; bind casts its argument to RelativeLayout, so binding a
     * tree whose root is another class fails with a ClassCastException before the constructor
     * runs.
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
    public final EditText edtValueLoan;

    @NonNull
    public final LinearLayout llFeedBackGif;

    @NonNull
    public final RelativeLayout rlFinancialInstitution;

    @NonNull
    public final RelativeLayout rlHeadLayout;

    @NonNull
    public final RelativeLayout rlSpinnerFeedbackLayout;

    @NonNull
    public final RelativeLayout rlSpinnerFinancialLayout;

    @NonNull
    public final RelativeLayout rlSpinnerLoanDetails;

    @NonNull
    public final Spinner spinnerFeedback;

    @NonNull
    public final Spinner spinnerFinancial;

    @NonNull
    public final Spinner spinnerLoanDetails;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvFinancialInstitution;

    @NonNull
    public final TextView tvSelectLoan;

    @NonNull
    public final TextView tvUpdateFeedback;

    /**
     * Only bind calls this, and only once every lookup has succeeded; the arguments arrive in the
     * same order bind found them.
     */
    private BottomsheetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseBottomsheet,
            @NonNull Button btnSaveBottomsheet, @NonNull EditText edtDate, @NonNull EditText edtValueLoan,
            @NonNull LinearLayout llFeedBackGif, @NonNull RelativeLayout rlFinancialInstitution,
            @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlSpinnerFeedbackLayout,
            @NonNull RelativeLayout rlSpinnerFinancialLayout, @NonNull RelativeLayout rlSpinnerLoanDetails,
            @NonNull Spinner spinnerFeedback, @NonNull Spinner spinnerFinancial, @NonNull Spinner spinnerLoanDetails,
            @NonNull TextView tvErrorMsg, @NonNull TextView tvFinancialInstitution, @NonNull TextView tvSelectLoan,
            @NonNull TextView tvUpdateFeedback) {
        this.rootView = rootView;
        this.btnCloseBottomsheet = btnCloseBottomsheet;
        this.btnSaveBottomsheet = btnSaveBottomsheet;
        this.edtDate = edtDate;
        this.edtValueLoan = edtValueLoan;
        this.llFeedBackGif = llFeedBackGif;
        this.rlFinancialInstitution = rlFinancialInstitution;
        this.rlHeadLayout = rlHeadLayout;
        this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
        this.rlSpinnerFinancialLayout = rlSpinnerFinancialLayout;
        this.rlSpinnerLoanDetails = rlSpinnerLoanDetails;
        this.spinnerFeedback = spinnerFeedback;
        this.spinnerFinancial = spinnerFinancial;
        this.spinnerLoanDetails = spinnerLoanDetails;
        this.tvErrorMsg = tvErrorMsg;
        this.tvFinancialInstitution = tvFinancialInstitution;
        this.tvSelectLoan = tvSelectLoan;
        this.tvUpdateFeedback = tvUpdateFeedback;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is neither attached nor given parent-specific
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, and the root is added here only when
        // attachToParent is true; this keeps the attach step separate while still letting parent
        // supply layout parameters. A true flag with a null parent throws, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id left
        // at the value of the lookup that failed.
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

            id = R.id.edt_value_loan;
            EditText edtValueLoan = ViewBindings.findChildViewById(rootView, id);
            if (edtValueLoan == null) {
                break missingId;
            }

            id = R.id.ll_feedBackGif;
            // findChildViewById returns whatever view type the assignment asks for, so if the view
            // with this id were not a LinearLayout, bind would stop with a ClassCastException
            // instead of the missing-view message.
            LinearLayout llFeedBackGif = ViewBindings.findChildViewById(rootView, id);
            if (llFeedBackGif == null) {
                break missingId;
            }

            id = R.id.rl_financial_institution;
            RelativeLayout rlFinancialInstitution = ViewBindings.findChildViewById(rootView, id);
            if (rlFinancialInstitution == null) {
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

            id = R.id.rl_spinner_financial_layout;
            RelativeLayout rlSpinnerFinancialLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSpinnerFinancialLayout == null) {
                break missingId;
            }

            id = R.id.rl_spinner_loan_details;
            RelativeLayout rlSpinnerLoanDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlSpinnerLoanDetails == null) {
                break missingId;
            }

            id = R.id.spinner_feedback;
            Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFeedback == null) {
                break missingId;
            }

            id = R.id.spinner_financial;
            Spinner spinnerFinancial = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFinancial == null) {
                break missingId;
            }

            id = R.id.spinner_loan_details;
            Spinner spinnerLoanDetails = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLoanDetails == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several children are absent only the first is
            // reported: with both tv_error_msg and tv_select_loan missing, the exception names
            // tv_error_msg, and only after that is restored would a later run name tv_select_loan.
            id = R.id.tv_error_msg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_financial_institution;
            TextView tvFinancialInstitution = ViewBindings.findChildViewById(rootView, id);
            if (tvFinancialInstitution == null) {
                break missingId;
            }

            id = R.id.tv_select_loan;
            TextView tvSelectLoan = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLoan == null) {
                break missingId;
            }

            id = R.id.tv_update_feedback;
            TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFeedback == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view; the cast here is where a
            // non-RelativeLayout root would fail.
            return new BottomsheetBinding((RelativeLayout) rootView, btnCloseBottomsheet, btnSaveBottomsheet, edtDate,
                    edtValueLoan, llFeedBackGif, rlFinancialInstitution, rlHeadLayout, rlSpinnerFeedbackLayout,
                    rlSpinnerFinancialLayout, rlSpinnerLoanDetails, spinnerFeedback, spinnerFinancial,
                    spinnerLoanDetails, tvErrorMsg, tvFinancialInstitution, tvSelectLoan, tvUpdateFeedback);
        }
        // Converts the numeric id to its full resource name, so a missing loan-value field yields
        // a message ending in the package name, then :id/edt_value_loan, which points straight at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
