/*
 * Wraps the bottomsheet_search layout in a holder of typed references to three buttons, five edit
 * fields, two relative layouts, a spinner and a feedback text. Callers either inflate the layout,
 * which forwards the new root to bind, or call bind on a root inflated some other way. bind
 * resolves the twelve required children in a fixed order, stopping at the first one it cannot find
 * and throwing with that view's resource name, and otherwise builds the holder through the private
 * constructor. The fields are final, so the holder always refers to the views of the tree it was
 * bound to.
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

/**
 * A holder owns no view state; it only keeps references, so its lifetime should match the inflated
 * tree it points into.
 */
public final class BottomsheetSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other bottom sheets, the close button here uses the id
   * btn_close_bottomsheet_search, so this field is named differently.
   */
  @NonNull
  public final Button btnCloseBottomsheetSearch;

  @NonNull
  public final Button btnResetBottomsheet;

  @NonNull
  public final Button btnSearchBottomsheet;

  @NonNull
  public final EditText edtBranchCode;

  @NonNull
  public final EditText edtCustomerCode;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtLoanNumber;

  @NonNull
  public final EditText edtLoanType;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvUpdateFeedback;

  /**
   * Private, so a holder exists only once bind has found every view.
   */
  private BottomsheetSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheetSearch, @NonNull Button btnResetBottomsheet,
      @NonNull Button btnSearchBottomsheet, @NonNull EditText edtBranchCode,
      @NonNull EditText edtCustomerCode, @NonNull EditText edtDate, @NonNull EditText edtLoanNumber,
      @NonNull EditText edtLoanType, @NonNull RelativeLayout rlHeadLayout,
      @NonNull RelativeLayout rlSpinnerFeedbackLayout, @NonNull Spinner spinnerFeedback,
      @NonNull TextView tvUpdateFeedback) {
    this.rootView = rootView;
    this.btnCloseBottomsheetSearch = btnCloseBottomsheetSearch;
    this.btnResetBottomsheet = btnResetBottomsheet;
    this.btnSearchBottomsheet = btnSearchBottomsheet;
    this.edtBranchCode = edtBranchCode;
    this.edtCustomerCode = edtCustomerCode;
    this.edtDate = edtDate;
    this.edtLoanNumber = edtLoanNumber;
    this.edtLoanType = edtLoanType;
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
  public static BottomsheetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_search, parent, false);
    // Adding the root by hand keeps bind's argument the layout root even when the caller asks for
    // it to be attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id held in id.
    int id;
    // Checks run top to bottom and id is overwritten before each one, so with edt_date and
    // edt_loanType both absent the message names edt_date.
    missingId: {
      id = R.id.btn_close_bottomsheet_search;
      Button btnCloseBottomsheetSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomsheetSearch == null) {
        break missingId;
      }

      id = R.id.btn_reset_bottomsheet;
      Button btnResetBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnResetBottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_search_bottomsheet;
      Button btnSearchBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBottomsheet == null) {
        break missingId;
      }

      // Mixed-case ids such as edt_branchCode and edt_loanNumber become fields edtBranchCode and
      // edtLoanNumber; renaming an id in the layout breaks this lookup.
      id = R.id.edt_branchCode;
      EditText edtBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = R.id.edt_customerCode;
      EditText edtCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerCode == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_loanNumber;
      EditText edtLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanNumber == null) {
        break missingId;
      }

      id = R.id.edt_loanType;
      EditText edtLoanType = ViewBindings.findChildViewById(rootView, id);
      if (edtLoanType == null) {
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

      // Only reached when every lookup returned a view; a root other than a RelativeLayout makes
      // the cast throw ClassCastException.
      return new BottomsheetSearchBinding((RelativeLayout) rootView, btnCloseBottomsheetSearch,
          btnResetBottomsheet, btnSearchBottomsheet, edtBranchCode, edtCustomerCode, edtDate,
          edtLoanNumber, edtLoanType, rlHeadLayout, rlSpinnerFeedbackLayout, spinnerFeedback,
          tvUpdateFeedback);
    }
    // The numeric id is turned into its package:type/entry name, such as
    // package:id/edt_customerCode, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a missing view; the error surfaces
    // during bind instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
