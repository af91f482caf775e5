/*
 * Binds one inflated card layout for micro PL customer listings and exposes each of its named
 * child views as a typed field, so the rest of the app never calls findViewById for this card.
 * Work flows the same way as in the other binding: inflate inflates the layout, may attach it to a
 * parent, and then calls bind, while bind can also be used on its own with a root that already
 * holds this layout. bind looks up each required child by id in a fixed order and passes all of
 * them to the private constructor. If any lookup fails, it throws a NullPointerException naming
 * the first id not found, so a binding never exists with some fields unset. Many ids here, such as
 * btn_feedback_save, tv_call and view1, are also looked up by the lead-listing binding. Lookups
 * are scoped to the given root, so sharing ids across the two layouts does not mix their views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CardMicroPlCustomerListingBinding implements ViewBinding {
  /**
   * The top view of the layout; because bind casts the root to LinearLayout, changing the layout's
   * top element to another type would make every bind call fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final TextView btnLoanDetails;

  @NonNull
  public final TextView btnPreviousFollowup;

  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView colon4;

  @NonNull
  public final TextView colon5;

  @NonNull
  public final TextView colon6;

  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout rows, because bind assigns the lookup result
   * to a variable of this exact type. If the layout changes this view's class, both the field and
   * the lookup have to change with it.
   */
  @NonNull
  public final LinearLayout llButton;

  /**
   * A RecyclerView held only as a reference; this class sets no adapter or layout manager, so
   * whoever uses the binding must configure it before items appear.
   */
  @NonNull
  public final RecyclerView loanRecyclerView;

  @NonNull
  public final RelativeLayout rlAdditionalPerGramRate;

  @NonNull
  public final RelativeLayout rlEligibleAmt;

  @NonNull
  public final RelativeLayout rlEmiTenor;

  @NonNull
  public final RelativeLayout rlMonthlyFlatRate;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  @NonNull
  public final TextView tvAdditionalPerGramRate;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEligibleAmt;

  @NonNull
  public final TextView tvEmiTenor;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMonthlyFlatRate;

  @NonNull
  public final TextView tvNoLoan;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final TextView txtAdditionalPerGramRate;

  @NonNull
  public final TextView txtEligibleAmt;

  @NonNull
  public final TextView txtEmiTenor;

  @NonNull
  public final TextView txtMonthlyFlatRate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded; the
   * thirty-five view arguments follow the same order as the lookups and fields.
   */
  private CardMicroPlCustomerListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFeedbackSave, @NonNull TextView btnLoanDetails,
      @NonNull TextView btnPreviousFollowup, @NonNull CardView cardCustomerList,
      @NonNull TextView colon1, @NonNull TextView colon3, @NonNull TextView colon4,
      @NonNull TextView colon5, @NonNull TextView colon6, @NonNull RelativeLayout detailsLayout,
      @NonNull LinearLayout llButton, @NonNull RecyclerView loanRecyclerView,
      @NonNull RelativeLayout rlAdditionalPerGramRate, @NonNull RelativeLayout rlEligibleAmt,
      @NonNull RelativeLayout rlEmiTenor, @NonNull RelativeLayout rlMonthlyFlatRate,
      @NonNull RelativeLayout rlNameLayout, @NonNull RelativeLayout rlPhoneDetails,
      @NonNull TextView tvAdditionalPerGramRate, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEligibleAmt,
      @NonNull TextView tvEmiTenor, @NonNull TextView tvMobile, @NonNull TextView tvMonthlyFlatRate,
      @NonNull TextView tvNoLoan, @NonNull TextView tvTopup,
      @NonNull TextView txtAdditionalPerGramRate, @NonNull TextView txtEligibleAmt,
      @NonNull TextView txtEmiTenor, @NonNull TextView txtMonthlyFlatRate,
      @NonNull TextView txtPhone, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.btnLoanDetails = btnLoanDetails;
    this.btnPreviousFollowup = btnPreviousFollowup;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.colon5 = colon5;
    this.colon6 = colon6;
    this.detailsLayout = detailsLayout;
    this.llButton = llButton;
    this.loanRecyclerView = loanRecyclerView;
    this.rlAdditionalPerGramRate = rlAdditionalPerGramRate;
    this.rlEligibleAmt = rlEligibleAmt;
    this.rlEmiTenor = rlEmiTenor;
    this.rlMonthlyFlatRate = rlMonthlyFlatRate;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAdditionalPerGramRate = tvAdditionalPerGramRate;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvEligibleAmt = tvEligibleAmt;
    this.tvEmiTenor = tvEmiTenor;
    this.tvMobile = tvMobile;
    this.tvMonthlyFlatRate = tvMonthlyFlatRate;
    this.tvNoLoan = tvNoLoan;
    this.tvTopup = tvTopup;
    this.txtAdditionalPerGramRate = txtAdditionalPerGramRate;
    this.txtEligibleAmt = txtEligibleAmt;
    this.txtEmiTenor = txtEmiTenor;
    this.txtMonthlyFlatRate = txtMonthlyFlatRate;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout that bind received, which is what callers place in a hierarchy
    // or keep as an item view.
    return rootView;
  }

  @NonNull
  public static CardMicroPlCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root has no parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMicroPlCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false because LayoutInflater would otherwise return the parent rather than the new
    // root.
    View root = inflater.inflate(R.layout.card_micro_pl_customer_listing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout that lacks a required id fails with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CardMicroPlCustomerListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // A labeled block lets each failed lookup jump straight past the constructor call to the error
    // below; no partly filled binding is ever built.
    missingId: {
      // The order of these lookups decides which id appears in the error when several are missing.
      // For example, if both colon3 and tv_topup are absent, colon3 is reported because it is
      // looked up first.
      id = R.id.btn_feedback_save;
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
        break missingId;
      }

      id = R.id.btn_loan_details;
      TextView btnLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanDetails == null) {
        break missingId;
      }

      id = R.id.btn_previous_followup;
      TextView btnPreviousFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousFollowup == null) {
        break missingId;
      }

      id = R.id.card_customer_list;
      CardView cardCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerList == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = ViewBindings.findChildViewById(rootView, id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.colon4;
      TextView colon4 = ViewBindings.findChildViewById(rootView, id);
      if (colon4 == null) {
        break missingId;
      }

      id = R.id.colon5;
      TextView colon5 = ViewBindings.findChildViewById(rootView, id);
      if (colon5 == null) {
        break missingId;
      }

      id = R.id.colon6;
      TextView colon6 = ViewBindings.findChildViewById(rootView, id);
      if (colon6 == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // A mismatch between a view's real class and the variable type here shows up as a
      // ClassCastException from this assignment, not as the missing-view error below.
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Ids in this layout mix naming styles, such as loanRecyclerView and rl_emi_tenor. The R.id
      // names used here must match the layout exactly, so renaming an id there means changing it
      // here.
      id = R.id.loanRecyclerView;
      RecyclerView loanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loanRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_additional_per_gram_rate;
      RelativeLayout rlAdditionalPerGramRate = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditionalPerGramRate == null) {
        break missingId;
      }

      id = R.id.rl_eligible_amt;
      RelativeLayout rlEligibleAmt = ViewBindings.findChildViewById(rootView, id);
      if (rlEligibleAmt == null) {
        break missingId;
      }

      id = R.id.rl_emi_tenor;
      RelativeLayout rlEmiTenor = ViewBindings.findChildViewById(rootView, id);
      if (rlEmiTenor == null) {
        break missingId;
      }

      id = R.id.rl_monthly_flat_rate;
      RelativeLayout rlMonthlyFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthlyFlatRate == null) {
        break missingId;
      }

      id = R.id.rl_name_layout;
      RelativeLayout rlNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_details;
      RelativeLayout rlPhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneDetails == null) {
        break missingId;
      }

      id = R.id.tv_additional_per_gram_rate;
      TextView tvAdditionalPerGramRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPerGramRate == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_eligible_amt;
      TextView tvEligibleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleAmt == null) {
        break missingId;
      }

      id = R.id.tv_emi_tenor;
      TextView tvEmiTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiTenor == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_monthly_flat_rate;
      TextView tvMonthlyFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFlatRate == null) {
        break missingId;
      }

      id = R.id.tv_no_loan;
      TextView tvNoLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoan == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.txt_additional_per_gram_rate;
      TextView txtAdditionalPerGramRate = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalPerGramRate == null) {
        break missingId;
      }

      id = R.id.txt_eligible_amt;
      TextView txtEligibleAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleAmt == null) {
        break missingId;
      }

      id = R.id.txt_emi_tenor;
      TextView txtEmiTenor = ViewBindings.findChildViewById(rootView, id);
      if (txtEmiTenor == null) {
        break missingId;
      }

      id = R.id.txt_monthly_flat_rate;
      TextView txtMonthlyFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyFlatRate == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four child lookups returned a view; the cast to LinearLayout
      // is the one check left, and it throws ClassCastException for any other root type.
      return new CardMicroPlCustomerListingBinding((LinearLayout) rootView, btnFeedbackSave,
          btnLoanDetails, btnPreviousFollowup, cardCustomerList, colon1, colon3, colon4, colon5,
          colon6, detailsLayout, llButton, loanRecyclerView, rlAdditionalPerGramRate, rlEligibleAmt,
          rlEmiTenor, rlMonthlyFlatRate, rlNameLayout, rlPhoneDetails, tvAdditionalPerGramRate,
          tvCall, tvCustomerName, tvEligibleAmt, tvEmiTenor, tvMobile, tvMonthlyFlatRate, tvNoLoan,
          tvTopup, txtAdditionalPerGramRate, txtEligibleAmt, txtEmiTenor, txtMonthlyFlatRate,
          txtPhone, view1, view2);
    }
    // The id is the one assigned just before the failed lookup; getResourceName gives its
    // "package:id/entry" form, so a missing tv_no_loan shows up by that name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException because a missing view is treated as a null
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
