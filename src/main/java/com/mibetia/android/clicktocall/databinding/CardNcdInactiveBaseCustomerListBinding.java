/*
 * Holds typed references to the views of the card_ncd_inactive_base_customer_list layout, whose
 * root is a CardView. It carries every child that CardNcdCustomerListBinding requires, plus
 * colon3, colon4, the date and maturity-date layouts, and their tvDt, tvMaturityDate, txtDate and
 * txtMaturitydate text views. inflate inflates that layout and delegates to bind. bind resolves
 * twenty-two children by id in a fixed order and aborts at the first missing one with a
 * NullPointerException naming it. Callers may also call bind directly on a root they inflated
 * themselves, as long as it is this layout's CardView.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CardNcdInactiveBaseCustomerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is assigned exactly once by the private constructor and is non-null,
   * since bind refuses to construct the binding while any lookup has failed.
   */
  @NonNull
  public final TextView btnFeedbackSave;

  /**
   * Same object as rootView: bind takes it from the root rather than searching for a child, so it
   * has no lookup step of its own.
   */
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
  public final RelativeLayout rlAmountDetails;

  @NonNull
  public final RelativeLayout rlDateDetails;

  @NonNull
  public final RelativeLayout rlMaturityDate;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMaturitydate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only route to an instance is bind, which validates all twenty-three view
   * arguments first.
   */
  private CardNcdInactiveBaseCustomerListBinding(@NonNull CardView rootView,
      @NonNull TextView btnFeedbackSave, @NonNull CardView cardCustomerList,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull TextView colon3,
      @NonNull TextView colon4, @NonNull RelativeLayout rlAmountDetails,
      @NonNull RelativeLayout rlDateDetails, @NonNull RelativeLayout rlMaturityDate,
      @NonNull RelativeLayout rlNameLayout, @NonNull RelativeLayout rlPhoneDetails,
      @NonNull TextView tvAmt, @NonNull TextView tvCall, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDt, @NonNull TextView tvMaturityDate, @NonNull TextView tvMobile,
      @NonNull TextView txtAmt, @NonNull TextView txtDate, @NonNull TextView txtMaturitydate,
      @NonNull TextView txtPhone, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.rlAmountDetails = rlAmountDetails;
    this.rlDateDetails = rlDateDetails;
    this.rlMaturityDate = rlMaturityDate;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAmt = tvAmt;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvDt = tvDt;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMobile = tvMobile;
    this.txtAmt = txtAmt;
    this.txtDate = txtDate;
    this.txtMaturitydate = txtMaturitydate;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNcdInactiveBaseCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNcdInactiveBaseCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the parent only provides
    // layout params here, and attaching happens through addView below. That call requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_ncd_inactive_base_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id makes bind throw at this point.
    return bind(root);
  }

  @NonNull
  public static CardNcdInactiveBaseCustomerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Because id is overwritten just before each lookup, the value left in it after a break is the
    // id that was not found. If the first seventeen lookups succeed and txt_date is absent, the
    // block exits with id equal to R.id.txt_date, and only that view is reported even if later
    // ones are also missing.
    missingId: {
      id = R.id.btn_feedback_save;
      // findChildViewById yields null when no view under rootView has this id, so this first check
      // also catches a root that is not a ViewGroup.
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
        break missingId;
      }
      // The cast runs only once btn_feedback_save has been found. A ViewGroup root of another type
      // that contains that child then fails here with ClassCastException.
      CardView cardCustomerList = (CardView) rootView;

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

      // colon3 and colon4 are required here but not by CardNcdCustomerListBinding, so a
      // card_ncd_customer_list root passed to this bind stops at this step.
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

      id = R.id.rl_amount_details;
      RelativeLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountDetails == null) {
        break missingId;
      }

      // The date and maturity-date layouts checked here and below are likewise specific to this
      // binding.
      id = R.id.rl_date_details;
      RelativeLayout rlDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDateDetails == null) {
        break missingId;
      }

      id = R.id.rl_maturity_date;
      RelativeLayout rlMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (rlMaturityDate == null) {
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

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_maturity_date;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.txt_amt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_maturitydate;
      TextView txtMaturitydate = ViewBindings.findChildViewById(rootView, id);
      if (txtMaturitydate == null) {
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

      // Runs only after every one of the twenty-two lookups returned a view, so no constructor
      // argument is null.
      return new CardNcdInactiveBaseCustomerListBinding((CardView) rootView, btnFeedbackSave,
          cardCustomerList, colon1, colon2, colon3, colon4, rlAmountDetails, rlDateDetails,
          rlMaturityDate, rlNameLayout, rlPhoneDetails, tvAmt, tvCall, tvCustomerName, tvDt,
          tvMaturityDate, tvMobile, txtAmt, txtDate, txtMaturitydate, txtPhone, view1, view2);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result; callers either get a fully populated binding or
    // this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
