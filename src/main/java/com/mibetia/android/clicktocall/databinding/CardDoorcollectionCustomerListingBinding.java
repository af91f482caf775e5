/*
 * Holds typed references to the views of the card_doorcollection_customer_listing layout, so
 * callers can reach its children without looking each one up again. An instance comes either from
 * inflate, which builds the layout from its resource and hands the root to bind, or from bind
 * called directly on a root that already exists. bind resolves all 35 children by resource ID
 * below the root, and only then calls the private constructor, so every public field is non-null
 * for the life of the instance. If any child is absent, no instance is created and the call
 * throws, naming the first absent ID.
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
 * All fields are final and set once, so an instance always refers to the view tree it was bound
 * to; a different tree needs a new call to bind.
 */
public final class CardDoorcollectionCustomerListingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root to that type, so a layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final CardView cardCustomerList;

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
  public final RelativeLayout detailsLayout;

  /**
   * Only the reference is held: nothing here sets an adapter or layout manager, so the code using
   * this binding must configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlAlternativePhoneDetails;

  @NonNull
  public final LinearLayout rlAmountDetails;

  @NonNull
  public final LinearLayout rlCustomer;

  @NonNull
  public final LinearLayout rlDateTime;

  @NonNull
  public final LinearLayout rlLoanNo;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final LinearLayout rlPhoneDetails;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAlternativeMobile;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvLoanNumber;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNoPrevFollowups;

  @NonNull
  public final TextView txtAgent;

  @NonNull
  public final TextView txtAlternativePhone;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLoan;

  @NonNull
  public final TextView txtPhone;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call in
   * bind exactly, since many arguments share the TextView type and a swap would still compile but
   * wire a view to the wrong field.
   */
  private CardDoorcollectionCustomerListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFeedbackSave, @NonNull TextView btnMoreInfo,
      @NonNull CardView cardCustomerList, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView colon3, @NonNull TextView colon4, @NonNull TextView colon5,
      @NonNull TextView colon6, @NonNull RelativeLayout detailsLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlAlternativePhoneDetails,
      @NonNull LinearLayout rlAmountDetails, @NonNull LinearLayout rlCustomer,
      @NonNull LinearLayout rlDateTime, @NonNull LinearLayout rlLoanNo,
      @NonNull RelativeLayout rlNameLayout, @NonNull LinearLayout rlPhoneDetails,
      @NonNull TextView tvAgentName, @NonNull TextView tvAlternativeMobile, @NonNull TextView tvAmt,
      @NonNull TextView tvCall, @NonNull TextView tvCustomerName, @NonNull TextView tvDateAndTime,
      @NonNull TextView tvLoanNumber, @NonNull TextView tvMobile,
      @NonNull TextView tvNoPrevFollowups, @NonNull TextView txtAgent,
      @NonNull TextView txtAlternativePhone, @NonNull TextView txtAmt,
      @NonNull TextView txtDateTime, @NonNull TextView txtLoan, @NonNull TextView txtPhone,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.btnMoreInfo = btnMoreInfo;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.colon5 = colon5;
    this.colon6 = colon6;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.rlAlternativePhoneDetails = rlAlternativePhoneDetails;
    this.rlAmountDetails = rlAmountDetails;
    this.rlCustomer = rlCustomer;
    this.rlDateTime = rlDateTime;
    this.rlLoanNo = rlLoanNo;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAgentName = tvAgentName;
    this.tvAlternativeMobile = tvAlternativeMobile;
    this.tvAmt = tvAmt;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvDateAndTime = tvDateAndTime;
    this.tvLoanNumber = tvLoanNumber;
    this.tvMobile = tvMobile;
    this.tvNoPrevFollowups = tvNoPrevFollowups;
    this.txtAgent = txtAgent;
    this.txtAlternativePhone = txtAlternativePhone;
    this.txtAmt = txtAmt;
    this.txtDateTime = txtDateTime;
    this.txtLoan = txtLoan;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root given to bind; when inflate was called with attachToParent false, the caller
   * must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static CardDoorcollectionCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDoorcollectionCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from parent without adding it; any attachment happens in the next step.
    View root = inflater.inflate(R.layout.card_doorcollection_customer_listing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static CardDoorcollectionCustomerListingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup leave through one break and fall to the shared
    // error path below, with id still holding the ID that failed; the return at the end of the
    // block runs only when every lookup succeeded.
    missingId: {
      // Lookup order decides which ID is reported: if both btn_feedback_save and view2 are absent,
      // the message names btn_feedback_save because it is checked first.
      id = R.id.btn_feedback_save;
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.card_customer_list;
      // findChildViewById is generic and the result is cast to the local's type, so a view with
      // this ID but another type fails here with ClassCastException instead of giving null.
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

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_alternative_phone_details;
      LinearLayout rlAlternativePhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAlternativePhoneDetails == null) {
        break missingId;
      }

      id = R.id.rl_amount_details;
      LinearLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountDetails == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      LinearLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_dateTime;
      LinearLayout rlDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDateTime == null) {
        break missingId;
      }

      id = R.id.rl_loanNo;
      LinearLayout rlLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanNo == null) {
        break missingId;
      }

      id = R.id.rl_name_layout;
      RelativeLayout rlNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_details;
      LinearLayout rlPhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneDetails == null) {
        break missingId;
      }

      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_alternative_mobile;
      TextView tvAlternativeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeMobile == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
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

      id = R.id.tv_dateAndTime;
      TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_loanNumber;
      TextView tvLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_no_prev_followups;
      TextView tvNoPrevFollowups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrevFollowups == null) {
        break missingId;
      }

      id = R.id.txt_agent;
      TextView txtAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtAgent == null) {
        break missingId;
      }

      id = R.id.txt_alternative_phone;
      TextView txtAlternativePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativePhone == null) {
        break missingId;
      }

      id = R.id.txt_amt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_loan;
      TextView txtLoan = ViewBindings.findChildViewById(rootView, id);
      if (txtLoan == null) {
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

      // The cast of the root comes only after all children were found, so a missing child is
      // reported as a NullPointerException even when the root also has the wrong type.
      return new CardDoorcollectionCustomerListingBinding((LinearLayout) rootView, btnFeedbackSave,
          btnMoreInfo, cardCustomerList, colon1, colon2, colon3, colon4, colon5, colon6,
          detailsLayout, recyclerView, rlAlternativePhoneDetails, rlAmountDetails, rlCustomer,
          rlDateTime, rlLoanNo, rlNameLayout, rlPhoneDetails, tvAgentName, tvAlternativeMobile,
          tvAmt, tvCall, tvCustomerName, tvDateAndTime, tvLoanNumber, tvMobile, tvNoPrevFollowups,
          txtAgent, txtAlternativePhone, txtAmt, txtDateTime, txtLoan, txtPhone, view1, view2);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, so a
    // missing tv_call produces a message ending in ":id/tv_call".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
