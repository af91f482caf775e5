/*
 * Holds typed references to the views of the bottomsheet_top_sen_otp layout so callers need no
 * lookups of their own. An instance comes from inflate, which builds the layout and passes it to
 * bind, or from calling bind directly on a view that already exists. bind checks all thirteen
 * required children in a fixed order. It then either fills every field through the private
 * constructor or throws, naming the first id it could not find. The fields are final, so an
 * instance never changes after it is built.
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

public final class BottomsheetTopSenOtpBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child whose layout id is its name in snake case, for example
   * btnSendOtp from btn_send_otp. All of them are non-null once bind returns.
   */
  @NonNull
  public final Button btnCloseBottomsheet;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtValueLoan;

  @NonNull
  public final RelativeLayout rlFinancialInstitution;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFinancialLayout;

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

  /**
   * The constructor is private, so only bind can create an instance, and bind calls it only after
   * every view has been found. It stores the references without checking them again.
   */
  private BottomsheetTopSenOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnSendOtp, @NonNull EditText edtDate,
      @NonNull EditText edtValueLoan, @NonNull RelativeLayout rlFinancialInstitution,
      @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlSpinnerFeedbackLayout,
      @NonNull RelativeLayout rlSpinnerFinancialLayout, @NonNull Spinner spinnerFinancial,
      @NonNull Spinner spinnerLoanDetails, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvFinancialInstitution, @NonNull TextView tvSelectLoan) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnSendOtp = btnSendOtp;
    this.edtDate = edtDate;
    this.edtValueLoan = edtValueLoan;
    this.rlFinancialInstitution = rlFinancialInstitution;
    this.rlHeadLayout = rlHeadLayout;
    this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
    this.rlSpinnerFinancialLayout = rlSpinnerFinancialLayout;
    this.spinnerFinancial = spinnerFinancial;
    this.spinnerLoanDetails = spinnerLoanDetails;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFinancialInstitution = tvFinancialInstitution;
    this.tvSelectLoan = tvSelectLoan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTopSenOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTopSenOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Adding the view by hand below keeps root as the inflated layout rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.bottomsheet_top_sen_otp, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTopSenOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before it looks the view up, so a break leaves id holding the first
    // missing view. For example, if edt_date is absent, both buttons are found, id becomes
    // R.id.edt_date, the lookup returns null, and control jumps to the throw with that id.
    missingId: {
      id = R.id.btn_close_bottomsheet;
      Button btnCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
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

      // The cast runs only after all thirteen children have been found. It throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new BottomsheetTopSenOtpBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnSendOtp, edtDate, edtValueLoan, rlFinancialInstitution, rlHeadLayout,
          rlSpinnerFeedbackLayout, rlSpinnerFinancialLayout, spinnerFinancial, spinnerLoanDetails,
          tvErrorMsg, tvFinancialInstitution, tvSelectLoan);
    }
    // This is reached only through a break. The numeric id becomes its full resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
