/*
 * Holds typed references to the views of one surgical_loan_details row. inflate creates the row
 * detached, adds it to parent only when attachToParent is true, and calls bind. bind looks up 15
 * child ids in alphabetical order and stops at the first missing one with a NullPointerException.
 * Otherwise it casts the root to RelativeLayout for the private constructor. The fields are final,
 * so a binding stays tied to the row it was built from.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Binding for one surgical_loan_details row. A row with an empty customer status is a placeholder
 * and shows only emptyView.
 */
public final class SurgicalLoanDetailsBinding implements ViewBinding {
  /**
   * The row root, reached only through getRoot and never itself looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TextView tvBranchName;

  /**
   * Bound to tv_cust_status; this class only finds it and neither reads nor writes its text.
   */
  @NonNull
  public final TextView tvCustStatus;

  @NonNull
  public final TextView tvExistingLoanAmt;

  @NonNull
  public final TextView tvExtraCash;

  @NonNull
  public final TextView tvExtraSavings;

  @NonNull
  public final TextView tvLastLoanOutstanding;

  @NonNull
  public final TextView tvMfinLoanAmt;

  @NonNull
  public final TextView tvNbfcAmt;

  @NonNull
  public final TextView tvOthersAmt;

  @NonNull
  public final TextView tvPresentLoanOutstanding;

  @NonNull
  public final TextView tvPsuAmt;

  @NonNull
  public final TextView tvPvtAmt;

  /**
   * A plain View, so view_line satisfies bind whatever widget class the layout gives it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after every lookup has passed; it stores the 16 references unchecked.
   */
  private SurgicalLoanDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout rlMainLayout, @NonNull TextView tvBranchName,
      @NonNull TextView tvCustStatus, @NonNull TextView tvExistingLoanAmt,
      @NonNull TextView tvExtraCash, @NonNull TextView tvExtraSavings,
      @NonNull TextView tvLastLoanOutstanding, @NonNull TextView tvMfinLoanAmt,
      @NonNull TextView tvNbfcAmt, @NonNull TextView tvOthersAmt,
      @NonNull TextView tvPresentLoanOutstanding, @NonNull TextView tvPsuAmt,
      @NonNull TextView tvPvtAmt, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlMainLayout = rlMainLayout;
    this.tvBranchName = tvBranchName;
    this.tvCustStatus = tvCustStatus;
    this.tvExistingLoanAmt = tvExistingLoanAmt;
    this.tvExtraCash = tvExtraCash;
    this.tvExtraSavings = tvExtraSavings;
    this.tvLastLoanOutstanding = tvLastLoanOutstanding;
    this.tvMfinLoanAmt = tvMfinLoanAmt;
    this.tvNbfcAmt = tvNbfcAmt;
    this.tvOthersAmt = tvOthersAmt;
    this.tvPresentLoanOutstanding = tvPresentLoanOutstanding;
    this.tvPsuAmt = tvPsuAmt;
    this.tvPvtAmt = tvPvtAmt;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout bind was given, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the row is left detached with no LayoutParams from a
   * parent.
   */
  @NonNull
  public static SurgicalLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurgicalLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.surgical_loan_details, parent, false);
    // Needs a non-null parent when attachToParent is true; addView puts the row after the parent's
    // current children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the row already added to
    // parent.
    return bind(root);
  }

  /**
   * Fails on the first absent id in alphabetical order. For example, if tv_extra_cash and
   * tv_psu_amt are both missing, the first five lookups pass, id is R.id.tv_extra_cash at the
   * break, and tv_psu_amt is never checked.
   */
  @NonNull
  public static SurgicalLoanDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      // Typed RelativeLayout, so an rl_main_layout of another class fails with ClassCastException
      // at this assignment rather than with the missing-view message.
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_cust_status;
      TextView tvCustStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustStatus == null) {
        break missingId;
      }

      id = R.id.tv_existing_loan_amt;
      TextView tvExistingLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingLoanAmt == null) {
        break missingId;
      }

      id = R.id.tv_extra_cash;
      TextView tvExtraCash = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCash == null) {
        break missingId;
      }

      id = R.id.tv_extra_savings;
      TextView tvExtraSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraSavings == null) {
        break missingId;
      }

      id = R.id.tv_last_loan_outstanding;
      TextView tvLastLoanOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoanOutstanding == null) {
        break missingId;
      }

      id = R.id.tv_mfin_loan_amt;
      TextView tvMfinLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMfinLoanAmt == null) {
        break missingId;
      }

      id = R.id.tv_nbfc_amt;
      TextView tvNbfcAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNbfcAmt == null) {
        break missingId;
      }

      id = R.id.tv_others_amt;
      TextView tvOthersAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersAmt == null) {
        break missingId;
      }

      id = R.id.tv_present_loan_outstanding;
      TextView tvPresentLoanOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentLoanOutstanding == null) {
        break missingId;
      }

      id = R.id.tv_psu_amt;
      TextView tvPsuAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPsuAmt == null) {
        break missingId;
      }

      id = R.id.tv_pvt_amt;
      TextView tvPvtAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPvtAmt == null) {
        break missingId;
      }

      // Last of the 15 lookups; once it passes, every local is non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the row root to be a RelativeLayout.
      return new SurgicalLoanDetailsBinding((RelativeLayout) rootView, emptyView, rlMainLayout,
          tvBranchName, tvCustStatus, tvExistingLoanAmt, tvExtraCash, tvExtraSavings,
          tvLastLoanOutstanding, tvMfinLoanAmt, tvNbfcAmt, tvOthersAmt, tvPresentLoanOutstanding,
          tvPsuAmt, tvPvtAmt, viewLine);
    }
    // Reached only via a break; getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind and both inflate overloads never hand out a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
