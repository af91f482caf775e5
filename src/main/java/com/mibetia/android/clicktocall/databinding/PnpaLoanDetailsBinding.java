/*
 * Holds typed references to the views of one pnpa_loan_details row. inflate creates the row
 * without attaching it, adds it to parent only when attachToParent is true, then calls bind. bind
 * looks up the 21 child ids in alphabetical order and throws a NullPointerException naming the
 * first one absent. Otherwise it casts the root to RelativeLayout and passes everything to the
 * private constructor. All fields are final and non-null, so one binding serves one inflated row
 * for its whole life and never re-resolves views.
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
 * Binding for one pnpa_loan_details row. A placeholder row shows only emptyView; a loan row shows
 * rlMainLayout, with either rlMoreDetailsContainer or the More details link.
 */
public final class PnpaLoanDetailsBinding implements ViewBinding {
  /**
   * The row's own RelativeLayout, exposed only through getRoot; bind never searches for it by id,
   * it only casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field, assigned once from a successful lookup in bind, so it is non-null and
   * points into this row's tree.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Typed RelativeLayout, so the rl_more_details_container view must be one or a subclass, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout rlMoreDetailsContainer;

  @NonNull
  public final TextView tvAddlnGold;

  @NonNull
  public final TextView tvAmtPayableForClosure;

  @NonNull
  public final TextView tvBranchcode;

  @NonNull
  public final TextView tvCashBackAmount;

  @NonNull
  public final TextView tvCashBackPercentage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoldWeight;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanNo;

  @NonNull
  public final TextView tvLoanScheme;

  @NonNull
  public final TextView tvMinDueAmt;

  /**
   * A TextView like the amount fields; this class sets no click listener or text on it or on any
   * other view.
   */
  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvNetAmtPayableForRenewal;

  @NonNull
  public final TextView tvPaymentLink;

  @NonNull
  public final TextView tvTopupCltv;

  @NonNull
  public final TextView tvTotalInterestDue;

  @NonNull
  public final TextView tvWhatsappLink;

  /**
   * Declared as a plain View, so view_line passes bind whatever widget class the layout uses for
   * it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and called only by bind after all 21 lookups succeed; it does no checks, so the
   * non-null fields depend on bind.
   */
  private PnpaLoanDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlMoreDetailsContainer,
      @NonNull TextView tvAddlnGold, @NonNull TextView tvAmtPayableForClosure,
      @NonNull TextView tvBranchcode, @NonNull TextView tvCashBackAmount,
      @NonNull TextView tvCashBackPercentage, @NonNull TextView tvDate,
      @NonNull TextView tvGoldWeight, @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanNo,
      @NonNull TextView tvLoanScheme, @NonNull TextView tvMinDueAmt,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvNetAmtPayableForRenewal,
      @NonNull TextView tvPaymentLink, @NonNull TextView tvTopupCltv,
      @NonNull TextView tvTotalInterestDue, @NonNull TextView tvWhatsappLink,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlMainLayout = rlMainLayout;
    this.rlMoreDetailsContainer = rlMoreDetailsContainer;
    this.tvAddlnGold = tvAddlnGold;
    this.tvAmtPayableForClosure = tvAmtPayableForClosure;
    this.tvBranchcode = tvBranchcode;
    this.tvCashBackAmount = tvCashBackAmount;
    this.tvCashBackPercentage = tvCashBackPercentage;
    this.tvDate = tvDate;
    this.tvGoldWeight = tvGoldWeight;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanNo = tvLoanNo;
    this.tvLoanScheme = tvLoanScheme;
    this.tvMinDueAmt = tvMinDueAmt;
    this.tvMoreDetails = tvMoreDetails;
    this.tvNetAmtPayableForRenewal = tvNetAmtPayableForRenewal;
    this.tvPaymentLink = tvPaymentLink;
    this.tvTopupCltv = tvTopupCltv;
    this.tvTotalInterestDue = tvTotalInterestDue;
    this.tvWhatsappLink = tvWhatsappLink;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout handed to bind; for bindings built by inflate this is the inflated
   * row, even when it was also added to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row gets no LayoutParams from a parent and stays
   * detached.
   */
  @NonNull
  public static PnpaLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnpaLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pnpa_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a row missing a required view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 21 ids with matching classes and whose root is a
   * RelativeLayout; it checks presence and type only, not which layout the tree came from.
   */
  @NonNull
  public static PnpaLoanDetailsBinding bind(@NonNull View rootView) {
    // A missing id breaks here with id left at the first absent view, in field order.
    int id;
    missingId: {
      // R.id values form one app-wide set, so a lookup succeeds in any tree holding that id. A
      // surgical_loan_details root, which SurgicalLoanDetailsBinding also searches for empty_view
      // and rl_main_layout, would pass these first two checks here.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_details_container;
      // Holds the renewal amounts shown in renewal mode.
      RelativeLayout rlMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_addln_gold;
      TextView tvAddlnGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAddlnGold == null) {
        break missingId;
      }

      id = R.id.tv_amt_payable_for_closure;
      TextView tvAmtPayableForClosure = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtPayableForClosure == null) {
        break missingId;
      }

      id = R.id.tv_branchcode;
      TextView tvBranchcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchcode == null) {
        break missingId;
      }

      id = R.id.tv_cash_back_amount;
      TextView tvCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_back_percentage;
      TextView tvCashBackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackPercentage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gold_weight;
      TextView tvGoldWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWeight == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_no;
      TextView tvLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanNo == null) {
        break missingId;
      }

      id = R.id.tv_loan_scheme;
      TextView tvLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanScheme == null) {
        break missingId;
      }

      id = R.id.tv_min_due_amt;
      TextView tvMinDueAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDueAmt == null) {
        break missingId;
      }

      id = R.id.tv_more_details;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_net_amt_payable_for_renewal;
      TextView tvNetAmtPayableForRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmtPayableForRenewal == null) {
        break missingId;
      }

      // tv_payment_link and tv_whatsapp_link are looked up like plain text fields; nothing here
      // makes them clickable or sets link handling.
      id = R.id.tv_payment_link;
      TextView tvPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLink == null) {
        break missingId;
      }

      id = R.id.tv_topup_cltv;
      TextView tvTopupCltv = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupCltv == null) {
        break missingId;
      }

      id = R.id.tv_total_interest_due;
      TextView tvTotalInterestDue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterestDue == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_link;
      TextView tvWhatsappLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappLink == null) {
        break missingId;
      }

      // The last lookup; with view_line found, every local is non-null and the constructor call
      // follows.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the row root to be a RelativeLayout.
      return new PnpaLoanDetailsBinding((RelativeLayout) rootView, emptyView, rlMainLayout,
          rlMoreDetailsContainer, tvAddlnGold, tvAmtPayableForClosure, tvBranchcode,
          tvCashBackAmount, tvCashBackPercentage, tvDate, tvGoldWeight, tvLoanAmount, tvLoanNo,
          tvLoanScheme, tvMinDueAmt, tvMoreDetails, tvNetAmtPayableForRenewal, tvPaymentLink,
          tvTopupCltv, tvTotalInterestDue, tvWhatsappLink, viewLine);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName renders it
    // as package:type/entry and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing row
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
