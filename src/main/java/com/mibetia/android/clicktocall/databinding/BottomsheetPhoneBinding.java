/*
 * Wraps the bottomsheet_phone layout in a holder of typed references to its close and save
 * buttons, the loan value field, four relative layouts, two spinners and three text views. Callers
 * inflate the layout, or supply a root already inflated, and bind walks the twelve required
 * children in a fixed order. If every child is present, bind hands them to the private
 * constructor; otherwise it stops at the first absent one and throws with that view's resource
 * name. The holder does no work of its own after that, and each field keeps pointing at the same
 * view for the holder's whole life.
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

public final class BottomsheetPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what callers attach to a parent or pass to
   * a dialog as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseBottomsheet;

  @NonNull
  public final Button btnSaveBottomsheet;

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
  public final Spinner spinnerPhone;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvFinancialInstitution;

  @NonNull
  public final TextView tvUpdateFeedback;

  /**
   * Callers cannot build a holder from arbitrary views; only bind can, after checking each one.
   */
  private BottomsheetPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnSaveBottomsheet,
      @NonNull EditText edtValueLoan, @NonNull RelativeLayout rlFinancialInstitution,
      @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlSpinnerFeedbackLayout,
      @NonNull RelativeLayout rlSpinnerFinancialLayout, @NonNull Spinner spinnerFinancial,
      @NonNull Spinner spinnerPhone, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvFinancialInstitution, @NonNull TextView tvUpdateFeedback) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnSaveBottomsheet = btnSaveBottomsheet;
    this.edtValueLoan = edtValueLoan;
    this.rlFinancialInstitution = rlFinancialInstitution;
    this.rlHeadLayout = rlHeadLayout;
    this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
    this.rlSpinnerFinancialLayout = rlSpinnerFinancialLayout;
    this.spinnerFinancial = spinnerFinancial;
    this.spinnerPhone = spinnerPhone;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFinancialInstitution = tvFinancialInstitution;
    this.tvUpdateFeedback = tvUpdateFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params come from the layout alone until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; passing true
    // would return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.bottomsheet_phone, parent, false);
    // Attaching is optional and happens only after inflation, so both modes end with bind on the
    // same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id held in id.
    int id;
    // Lookups search only under rootView, so ids such as btn_close_bottomsheet that also appear in
    // other bottom-sheet layouts cannot pick up views outside this tree.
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

      // This layout has two spinner wrappers, feedback and financial, and both must exist; the
      // financial one is checked second, so a layout lacking both reports
      // rl_spinner_feedback_layout.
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

      id = R.id.spinner_phone;
      Spinner spinnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhone == null) {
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

      id = R.id.tv_update_feedback;
      TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFeedback == null) {
        break missingId;
      }

      // Twelve lookups succeeded; the root must also be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new BottomsheetPhoneBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnSaveBottomsheet, edtValueLoan, rlFinancialInstitution, rlHeadLayout,
          rlSpinnerFeedbackLayout, rlSpinnerFinancialLayout, spinnerFinancial, spinnerPhone,
          tvErrorMsg, tvFinancialInstitution, tvUpdateFeedback);
    }
    // The block exits here with id set to the first missing view, and getResourceName maps it to a
    // package:id/name string such as package:id/tv_error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding outright, so a layout that drops any of the twelve views fails
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
