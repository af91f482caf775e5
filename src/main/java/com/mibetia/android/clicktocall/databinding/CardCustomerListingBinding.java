/*
 * Holds typed references to the views of the card_customer_listing layout, so callers can use
 * fields instead of repeated findViewById calls. An instance comes from inflate, which builds the
 * layout and then calls bind, or from bind alone on a view that is already inflated, such as a
 * RecyclerView item view. bind looks up each required ID in a fixed order and throws as soon as
 * one is absent, naming that ID. When all are found, it hands the views to the private
 * constructor. The object holds only final references and never copies or observes view state.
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

/**
 * Implements ViewBinding so generic code can call getRoot. Instances are created only inside bind,
 * because the constructor is private.
 */
public final class CardCustomerListingBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree is kept private and exposed through getRoot,
   * which returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn fields are typed as TextView, not Button, so callers get TextView methods such
   * as setText and setOnClickListener without a cast.
   */
  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final TextView btnLoanDetails;

  @NonNull
  public final TextView btnPreviousFollowup;

  /**
   * cardCustomerList is found beneath the root LinearLayout, so the card is a descendant of
   * rootView rather than the root itself; code that styles the card must use this field, not
   * getRoot.
   */
  @NonNull
  public final CardView cardCustomerList;

  /**
   * The seven colon fields are separate TextView instances. Each must exist in the layout even if
   * no caller touches it, because bind fails on any absent ID.
   */
  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView colon4;

  @NonNull
  public final TextView colon5;

  @NonNull
  public final TextView colon6;

  @NonNull
  public final TextView colon7;

  /**
   * The RelativeLayout fields are containers. Hiding one with setVisibility hides whatever the
   * layout nests inside it, and this class does not record which views those are.
   */
  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final LinearLayout llButton;

  /**
   * loanRecyclerView is a nested list inside the card. bind only finds it, so the caller must
   * attach an adapter and a layout manager before it displays any rows.
   */
  @NonNull
  public final RecyclerView loanRecyclerView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout rlAdditionalPerGramRate;

  @NonNull
  public final RelativeLayout rlCustCode;

  @NonNull
  public final RelativeLayout rlEligibleAmt;

  @NonNull
  public final RelativeLayout rlEmiTenor;

  @NonNull
  public final RelativeLayout rlLoanStatus;

  @NonNull
  public final RelativeLayout rlMonthlyFlatRate;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  /**
   * The tv and txt fields share the TextView type. Which view of each pair shows what is decided
   * by the layout, not by this class.
   */
  @NonNull
  public final TextView tvAdditionalPerGramRate;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEligibleAmt;

  @NonNull
  public final TextView tvEmiTenor;

  @NonNull
  public final TextView tvLoanStatus;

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
  public final TextView txtCustCode;

  @NonNull
  public final TextView txtEligibleAmt;

  @NonNull
  public final TextView txtEmiTenor;

  @NonNull
  public final TextView txtLoanStatus;

  @NonNull
  public final TextView txtMonthlyFlatRate;

  @NonNull
  public final TextView txtPhone;

  /**
   * view1 and view2 are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the references exactly as bind passes them, with no null checks of its own; it relies
   * on bind having rejected any missing view first. The parameter order must match the argument
   * list at the end of bind. Most parameters share the TextView type, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private CardCustomerListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFeedbackSave, @NonNull TextView btnLoanDetails,
      @NonNull TextView btnPreviousFollowup, @NonNull CardView cardCustomerList,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull TextView colon3,
      @NonNull TextView colon4, @NonNull TextView colon5, @NonNull TextView colon6,
      @NonNull TextView colon7, @NonNull RelativeLayout detailsLayout,
      @NonNull LinearLayout llButton, @NonNull RecyclerView loanRecyclerView,
      @NonNull LinearLayout optionsLayout, @NonNull RelativeLayout rlAdditionalPerGramRate,
      @NonNull RelativeLayout rlCustCode, @NonNull RelativeLayout rlEligibleAmt,
      @NonNull RelativeLayout rlEmiTenor, @NonNull RelativeLayout rlLoanStatus,
      @NonNull RelativeLayout rlMonthlyFlatRate, @NonNull RelativeLayout rlNameLayout,
      @NonNull RelativeLayout rlPhoneDetails, @NonNull TextView tvAdditionalPerGramRate,
      @NonNull TextView tvCall, @NonNull TextView tvCustomerCode, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEligibleAmt, @NonNull TextView tvEmiTenor, @NonNull TextView tvLoanStatus,
      @NonNull TextView tvMobile, @NonNull TextView tvMonthlyFlatRate, @NonNull TextView tvNoLoan,
      @NonNull TextView tvTopup, @NonNull TextView txtAdditionalPerGramRate,
      @NonNull TextView txtCustCode, @NonNull TextView txtEligibleAmt, @NonNull TextView txtEmiTenor,
      @NonNull TextView txtLoanStatus, @NonNull TextView txtMonthlyFlatRate,
      @NonNull TextView txtPhone, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.btnLoanDetails = btnLoanDetails;
    this.btnPreviousFollowup = btnPreviousFollowup;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.colon5 = colon5;
    this.colon6 = colon6;
    this.colon7 = colon7;
    this.detailsLayout = detailsLayout;
    this.llButton = llButton;
    this.loanRecyclerView = loanRecyclerView;
    this.optionsLayout = optionsLayout;
    this.rlAdditionalPerGramRate = rlAdditionalPerGramRate;
    this.rlCustCode = rlCustCode;
    this.rlEligibleAmt = rlEligibleAmt;
    this.rlEmiTenor = rlEmiTenor;
    this.rlLoanStatus = rlLoanStatus;
    this.rlMonthlyFlatRate = rlMonthlyFlatRate;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAdditionalPerGramRate = tvAdditionalPerGramRate;
    this.tvCall = tvCall;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerName = tvCustomerName;
    this.tvEligibleAmt = tvEligibleAmt;
    this.tvEmiTenor = tvEmiTenor;
    this.tvLoanStatus = tvLoanStatus;
    this.tvMobile = tvMobile;
    this.tvMonthlyFlatRate = tvMonthlyFlatRate;
    this.tvNoLoan = tvNoLoan;
    this.tvTopup = tvTopup;
    this.txtAdditionalPerGramRate = txtAdditionalPerGramRate;
    this.txtCustCode = txtCustCode;
    this.txtEligibleAmt = txtEligibleAmt;
    this.txtEmiTenor = txtEmiTenor;
    this.txtLoanStatus = txtLoanStatus;
    this.txtMonthlyFlatRate = txtMonthlyFlatRate;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout on every call, namely the view passed to bind. In adapter code
   * this is the view to hand to a ViewHolder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes. Use
   * the three-argument form when the view will sit inside a list or other container.
   */
  @NonNull
  public static CardCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated layout rather than the
    // parent, which bind requires. A non-null parent is still used to build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.card_customer_listing, parent, false);
    // When attachToParent is true, the view is added here by hand, so parent must be non-null in
    // that case. RecyclerView adapters must pass false because RecyclerView attaches item views
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws only once the view is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required ID, but the view itself must be a
   * LinearLayout because of the cast at the end.
   */
  @NonNull
  public static CardCustomerListingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed, and the error below can name it.
    int id;
    // The labeled block gives a single exit for every failure. Each break skips the return at the
    // end and lands on the code after the block, and each lookup runs only if all earlier ones
    // succeeded.
    missingId: {
      id = R.id.btn_feedback_save;
      // findChildViewById searches rootView's subtree and returns null when no descendant has the
      // ID. The first null ends the lookups, so a later missing ID is not reported in the same
      // failure.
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
      // The lookup result is assigned to a CardView variable. A view with this ID but of another
      // class fails here with ClassCastException rather than the NullPointerException used for
      // absent IDs.
      CardView cardCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerList == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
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

      id = R.id.colon7;
      TextView colon7 = ViewBindings.findChildViewById(rootView, id);
      if (colon7 == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.loanRecyclerView;
      // The RecyclerView is looked up like any other child; bind does not configure it in any way.
      RecyclerView loanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loanRecyclerView == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.rl_additional_per_gram_rate;
      RelativeLayout rlAdditionalPerGramRate = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditionalPerGramRate == null) {
        break missingId;
      }

      id = R.id.rl_cust_code;
      RelativeLayout rlCustCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCustCode == null) {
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

      id = R.id.rl_loan_status;
      RelativeLayout rlLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanStatus == null) {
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

      // For example, if the layout lacks tv_call, id equals R.id.tv_call when this break runs. The
      // exception then names tv_call even if tv_mobile, which is checked later, is missing too.
      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_customer_code;
      TextView tvCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCode == null) {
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

      id = R.id.tv_loan_status;
      TextView tvLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanStatus == null) {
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

      id = R.id.txt_cust_code;
      TextView txtCustCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCustCode == null) {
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

      id = R.id.txt_loan_status;
      TextView txtLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanStatus == null) {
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
      // Assigning to View means any view class with this ID is accepted, so this lookup can fail
      // only on absence.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is given the inner card instead of the inflated root. The argument order here must
      // match the constructor parameter by parameter.
      return new CardCustomerListingBinding((LinearLayout) rootView, btnFeedbackSave, btnLoanDetails,
          btnPreviousFollowup, cardCustomerList, colon1, colon2, colon3, colon4, colon5, colon6,
          colon7, detailsLayout, llButton, loanRecyclerView, optionsLayout, rlAdditionalPerGramRate,
          rlCustCode, rlEligibleAmt, rlEmiTenor, rlLoanStatus, rlMonthlyFlatRate, rlNameLayout,
          rlPhoneDetails, tvAdditionalPerGramRate, tvCall, tvCustomerCode, tvCustomerName,
          tvEligibleAmt, tvEmiTenor, tvLoanStatus, tvMobile, tvMonthlyFlatRate, tvNoLoan, tvTopup,
          txtAdditionalPerGramRate, txtCustCode, txtEligibleAmt, txtEmiTenor, txtLoanStatus,
          txtMonthlyFlatRate, txtPhone, view1, view2);
    }
    // getResourceName turns the int ID into its package:type/entry name, such as one ending in
    // id/tv_call. This line is reached only through a break, and id is assigned before every
    // break, so it always refers to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. A layout that drops or
    // renames any of the required IDs makes every bind call fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
