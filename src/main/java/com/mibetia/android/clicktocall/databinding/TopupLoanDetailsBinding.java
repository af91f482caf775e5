/*
 * Holds typed references to the views of the topup_loan_details layout, so callers can read and
 * fill them without doing their own ID lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required child by ID, casts the root
 * itself for the outer layout, and hands every result to the private constructor. A binding exists
 * only when all required views were found; otherwise bind throws before any object is made.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so all
 * references point into the single tree passed to bind.
 */
public final class TopupLoanDetailsBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as rlC2cLoanDetailsMainLayout,
   * since bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout rlButton;

  /**
   * Not looked up by ID: bind sets it by casting the root, so it shares its object with rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout rlC2cLoanDetailsMainLayout;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlDetailsLayout2;

  @NonNull
  public final RelativeLayout rlDeyailLayout3;

  @NonNull
  public final RelativeLayout rlDeyailLayout4;

  @NonNull
  public final RelativeLayout rlDeyailLayout6;

  @NonNull
  public final RelativeLayout rlDeyailLayout7;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final RelativeLayout rlInterestPaymentDetails;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlTextDeyailLayout5;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final RelativeLayout rlTextLayout2;

  @NonNull
  public final RelativeLayout rlTextLayout3;

  @NonNull
  public final RelativeLayout rlTextLayout4;

  @NonNull
  public final RelativeLayout rlTextLayout6;

  @NonNull
  public final RelativeLayout rlTextLayout7;

  @NonNull
  public final TextView tvAddlnGold;

  @NonNull
  public final TextView tvBankAccountLinked;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEligibleTopupAmt;

  @NonNull
  public final TextView tvGoldWeight;

  @NonNull
  public final TextView tvInterestPayMode;

  @NonNull
  public final TextView tvLastInterestPayDate;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanNo;

  @NonNull
  public final TextView tvLoanScheme;

  @NonNull
  public final TextView tvLoyaltyPoints;

  @NonNull
  public final TextView tvPaymentLink;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvTopupCurrentLtv;

  @NonNull
  public final TextView tvTotalInterestDue;

  @NonNull
  public final TextView tvWhatsappLink;

  @NonNull
  public final TextView txtBankLinked;

  @NonNull
  public final TextView txtRegistered;

  /**
   * Typed as plain View, so bind accepts any view class under view_line and callers get only View
   * methods from it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private TopupLoanDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout rlButton, @NonNull RelativeLayout rlC2cLoanDetailsMainLayout,
      @NonNull RelativeLayout rlDetailLayout1, @NonNull RelativeLayout rlDetailsLayout2,
      @NonNull RelativeLayout rlDeyailLayout3, @NonNull RelativeLayout rlDeyailLayout4,
      @NonNull RelativeLayout rlDeyailLayout6, @NonNull RelativeLayout rlDeyailLayout7,
      @NonNull RelativeLayout rlHeading, @NonNull RelativeLayout rlInterestPaymentDetails,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlTextDeyailLayout5,
      @NonNull RelativeLayout rlTextLayout1, @NonNull RelativeLayout rlTextLayout2,
      @NonNull RelativeLayout rlTextLayout3, @NonNull RelativeLayout rlTextLayout4,
      @NonNull RelativeLayout rlTextLayout6, @NonNull RelativeLayout rlTextLayout7,
      @NonNull TextView tvAddlnGold, @NonNull TextView tvBankAccountLinked, @NonNull TextView tvDate,
      @NonNull TextView tvEligibleTopupAmt, @NonNull TextView tvGoldWeight,
      @NonNull TextView tvInterestPayMode, @NonNull TextView tvLastInterestPayDate,
      @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanNo, @NonNull TextView tvLoanScheme,
      @NonNull TextView tvLoyaltyPoints, @NonNull TextView tvPaymentLink,
      @NonNull TextView tvRegistered, @NonNull TextView tvTopupCurrentLtv,
      @NonNull TextView tvTotalInterestDue, @NonNull TextView tvWhatsappLink,
      @NonNull TextView txtBankLinked, @NonNull TextView txtRegistered, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlButton = rlButton;
    this.rlC2cLoanDetailsMainLayout = rlC2cLoanDetailsMainLayout;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlDetailsLayout2 = rlDetailsLayout2;
    this.rlDeyailLayout3 = rlDeyailLayout3;
    this.rlDeyailLayout4 = rlDeyailLayout4;
    this.rlDeyailLayout6 = rlDeyailLayout6;
    this.rlDeyailLayout7 = rlDeyailLayout7;
    this.rlHeading = rlHeading;
    this.rlInterestPaymentDetails = rlInterestPaymentDetails;
    this.rlMainLayout = rlMainLayout;
    this.rlTextDeyailLayout5 = rlTextDeyailLayout5;
    this.rlTextLayout1 = rlTextLayout1;
    this.rlTextLayout2 = rlTextLayout2;
    this.rlTextLayout3 = rlTextLayout3;
    this.rlTextLayout4 = rlTextLayout4;
    this.rlTextLayout6 = rlTextLayout6;
    this.rlTextLayout7 = rlTextLayout7;
    this.tvAddlnGold = tvAddlnGold;
    this.tvBankAccountLinked = tvBankAccountLinked;
    this.tvDate = tvDate;
    this.tvEligibleTopupAmt = tvEligibleTopupAmt;
    this.tvGoldWeight = tvGoldWeight;
    this.tvInterestPayMode = tvInterestPayMode;
    this.tvLastInterestPayDate = tvLastInterestPayDate;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanNo = tvLoanNo;
    this.tvLoanScheme = tvLoanScheme;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.tvPaymentLink = tvPaymentLink;
    this.tvRegistered = tvRegistered;
    this.tvTopupCurrentLtv = tvTopupCurrentLtv;
    this.tvTotalInterestDue = tvTotalInterestDue;
    this.tvWhatsappLink = tvWhatsappLink;
    this.txtBankLinked = txtBankLinked;
    this.txtRegistered = txtRegistered;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout that bind received; after the one-argument inflate it is not
   * attached anywhere, so the caller must add it to a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build the root's layout parameters
   * from; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TopupLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when attachToParent is true, adds the root to
   * parent afterwards; passing parent to the inflater still lets the root's layout parameters be
   * built from it. attachToParent true needs a non-null parent, or parent.addView throws a
   * NullPointerException. The root is added before bind runs, so if bind then throws for a missing
   * view, the partly bound root stays attached to parent.
   */
  @NonNull
  public static TopupLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topup_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout holding the required IDs. Lookups
   * run in a fixed order and the first absent ID wins: if both tv_date and view_line are missing,
   * the error names tv_date. A root that is not a RelativeLayout gets past the first two lookups
   * only if those children exist, and then fails with ClassCastException at the cast, not with the
   * missing-view message.
   */
  @NonNull
  public static TopupLoanDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; the
    // labeled block lets every failure share one throw.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared type on assignment, so a view of the
      // wrong class under an ID throws ClassCastException here instead of breaking out; rl_button
      // must be a LinearLayout.
      id = R.id.rl_button;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a lookup could never return the root
      // itself; it is cast instead, and id is left unchanged because nothing can be missing at
      // this step.
      RelativeLayout rlC2cLoanDetailsMainLayout = (RelativeLayout) rootView;

      id = R.id.rl_detail_layout1;
      RelativeLayout rlDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_details_layout2;
      RelativeLayout rlDetailsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_deyail_layout3;
      RelativeLayout rlDeyailLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeyailLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_deyail_layout4;
      RelativeLayout rlDeyailLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeyailLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_deyail_layout6;
      RelativeLayout rlDeyailLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeyailLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_deyail_layout7;
      RelativeLayout rlDeyailLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeyailLayout7 == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.rl_interest_payment_details;
      RelativeLayout rlInterestPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlInterestPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_text_deyail_layout5;
      RelativeLayout rlTextDeyailLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextDeyailLayout5 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout1;
      RelativeLayout rlTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout2;
      RelativeLayout rlTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout3;
      RelativeLayout rlTextLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout4;
      RelativeLayout rlTextLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout6;
      RelativeLayout rlTextLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout7;
      RelativeLayout rlTextLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout7 == null) {
        break missingId;
      }

      id = R.id.tv_addln_gold;
      TextView tvAddlnGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAddlnGold == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_linked;
      TextView tvBankAccountLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountLinked == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eligible_topup_amt;
      TextView tvEligibleTopupAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleTopupAmt == null) {
        break missingId;
      }

      id = R.id.tv_gold_weight;
      TextView tvGoldWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWeight == null) {
        break missingId;
      }

      id = R.id.tv_interest_pay_mode;
      TextView tvInterestPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayMode == null) {
        break missingId;
      }

      id = R.id.tv_last_interest_pay_date;
      TextView tvLastInterestPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInterestPayDate == null) {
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

      id = R.id.tv_loyalty_points;
      TextView tvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.tv_payment_link;
      TextView tvPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLink == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_topup_current_ltv;
      TextView tvTopupCurrentLtv = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupCurrentLtv == null) {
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

      id = R.id.txt_bank_linked;
      TextView txtBankLinked = ViewBindings.findChildViewById(rootView, id);
      if (txtBankLinked == null) {
        break missingId;
      }

      id = R.id.txt_registered;
      TextView txtRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistered == null) {
        break missingId;
      }

      // view_line is the last of the 37 child lookups, so reaching the constructor means every
      // required child was found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts yield the same
      // object, so rootView and rlC2cLoanDetailsMainLayout are identical.
      return new TopupLoanDetailsBinding((RelativeLayout) rootView, emptyView, rlButton,
          rlC2cLoanDetailsMainLayout, rlDetailLayout1, rlDetailsLayout2, rlDeyailLayout3,
          rlDeyailLayout4, rlDeyailLayout6, rlDeyailLayout7, rlHeading, rlInterestPaymentDetails,
          rlMainLayout, rlTextDeyailLayout5, rlTextLayout1, rlTextLayout2, rlTextLayout3,
          rlTextLayout4, rlTextLayout6, rlTextLayout7, tvAddlnGold, tvBankAccountLinked, tvDate,
          tvEligibleTopupAmt, tvGoldWeight, tvInterestPayMode, tvLastInterestPayDate, tvLoanAmount,
          tvLoanNo, tvLoanScheme, tvLoyaltyPoints, tvPaymentLink, tvRegistered, tvTopupCurrentLtv,
          tvTotalInterestDue, tvWhatsappLink, txtBankLinked, txtRegistered, viewLine);
    }
    // Reached only by a break, with id holding the failed lookup's ID; getResourceName turns it
    // into a readable name of the form package:id/entry, for example
    // com.mibetia.android.clicktocall:id/tv_loan_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can exist; a layout missing a required ID
    // fails when bind runs rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
