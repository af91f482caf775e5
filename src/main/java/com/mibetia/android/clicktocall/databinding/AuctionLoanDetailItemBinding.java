/*
 * Binds a card layout of loan and interest figures. inflate creates the tree from
 * R.layout.auction_loan_detail_item, and bind looks up seventeen child views, sixteen TextViews
 * and one LinearLayout, keeping them as public final fields next to the CardView root. The class
 * sets no text itself; it only resolves and holds the views. Lookups run in a fixed order, and the
 * first missing id ends binding with a NullPointerException that names it.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class AuctionLoanDetailItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView idTotalSavingsRs;

  /**
   * The only field that is not a TextView. Its lookup is typed LinearLayout, so the element with
   * this id must be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPhoneDetails;

  @NonNull
  public final TextView tvDiffInGoldRate;

  @NonNull
  public final TextView tvInst10percCashback;

  @NonNull
  public final TextView tvInterestDue;

  @NonNull
  public final TextView tvInterestPayable;

  @NonNull
  public final TextView tvInterestReductionForNextYear;

  @NonNull
  public final TextView tvLoanNoDisplay;

  @NonNull
  public final TextView tvLoanPrincipal;

  @NonNull
  public final TextView tvProcessedOn;

  @NonNull
  public final TextView tvSpecialInterestCashBack;

  @NonNull
  public final TextView tvTotalGoldRequired;

  @NonNull
  public final TextView tvTotalInterestDue;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvTotalReceivable;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. That is
   * what lets every field be marked NonNull.
   */
  private AuctionLoanDetailItemBinding(@NonNull CardView rootView, @NonNull TextView colon1,
      @NonNull TextView idTotalSavingsRs, @NonNull LinearLayout rlPhoneDetails,
      @NonNull TextView tvDiffInGoldRate, @NonNull TextView tvInst10percCashback,
      @NonNull TextView tvInterestDue, @NonNull TextView tvInterestPayable,
      @NonNull TextView tvInterestReductionForNextYear, @NonNull TextView tvLoanNoDisplay,
      @NonNull TextView tvLoanPrincipal, @NonNull TextView tvProcessedOn,
      @NonNull TextView tvSpecialInterestCashBack, @NonNull TextView tvTotalGoldRequired,
      @NonNull TextView tvTotalInterestDue, @NonNull TextView tvTotalPayable,
      @NonNull TextView tvTotalReceivable, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.colon1 = colon1;
    this.idTotalSavingsRs = idTotalSavingsRs;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvDiffInGoldRate = tvDiffInGoldRate;
    this.tvInst10percCashback = tvInst10percCashback;
    this.tvInterestDue = tvInterestDue;
    this.tvInterestPayable = tvInterestPayable;
    this.tvInterestReductionForNextYear = tvInterestReductionForNextYear;
    this.tvLoanNoDisplay = tvLoanNoDisplay;
    this.tvLoanPrincipal = tvLoanPrincipal;
    this.tvProcessedOn = tvProcessedOn;
    this.tvSpecialInterestCashBack = tvSpecialInterestCashBack;
    this.tvTotalGoldRequired = tvTotalGoldRequired;
    this.tvTotalInterestDue = tvTotalInterestDue;
    this.tvTotalPayable = tvTotalPayable;
    this.tvTotalReceivable = tvTotalReceivable;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no parent layout params and is returned detached.
   */
  @NonNull
  public static AuctionLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens on the next lines. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auction_loan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionLoanDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break fires, id holds the view that failed.
      // Checks run in field order.
      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.id_total_savings_rs;
      TextView idTotalSavingsRs = ViewBindings.findChildViewById(rootView, id);
      if (idTotalSavingsRs == null) {
        break missingId;
      }

      id = R.id.rl_phone_details;
      LinearLayout rlPhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneDetails == null) {
        break missingId;
      }

      // TextView lookups rely on the generic return type. A view of another class under one of
      // these ids throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.tv_diff_in_gold_rate;
      TextView tvDiffInGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffInGoldRate == null) {
        break missingId;
      }

      id = R.id.tv_inst_10perc_cashback;
      TextView tvInst10percCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvInst10percCashback == null) {
        break missingId;
      }

      id = R.id.tv_interest_due;
      TextView tvInterestDue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestDue == null) {
        break missingId;
      }

      id = R.id.tv_interest_payable;
      TextView tvInterestPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayable == null) {
        break missingId;
      }

      id = R.id.tv_interest_reduction_for_next_year;
      TextView tvInterestReductionForNextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestReductionForNextYear == null) {
        break missingId;
      }

      id = R.id.tv_loan_no_display;
      TextView tvLoanNoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanNoDisplay == null) {
        break missingId;
      }

      id = R.id.tv_loan_principal;
      TextView tvLoanPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_processed_on;
      TextView tvProcessedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedOn == null) {
        break missingId;
      }

      id = R.id.tv_special_interest_cash_back;
      TextView tvSpecialInterestCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInterestCashBack == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_required;
      TextView tvTotalGoldRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldRequired == null) {
        break missingId;
      }

      id = R.id.tv_total_interest_due;
      TextView tvTotalInterestDue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterestDue == null) {
        break missingId;
      }

      id = R.id.tv_total_payable;
      TextView tvTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      id = R.id.tv_total_receivable;
      TextView tvTotalReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceivable == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seventeen views were found.
      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes. A root that is not a CardView throws
      // ClassCastException rather than the NullPointerException below.
      return new AuctionLoanDetailItemBinding((CardView) rootView, colon1, idTotalSavingsRs,
          rlPhoneDetails, tvDiffInGoldRate, tvInst10percCashback, tvInterestDue, tvInterestPayable,
          tvInterestReductionForNextYear, tvLoanNoDisplay, tvLoanPrincipal, tvProcessedOn,
          tvSpecialInterestCashBack, tvTotalGoldRequired, tvTotalInterestDue, tvTotalPayable,
          tvTotalReceivable, txtPhone);
    }
    // Reached only by a break. For example, if tv_interest_due and txt_phone are both absent, id
    // is still R.id.tv_interest_due, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
