/*
 * Holds typed references to the views of the card_ncd_customer_list layout, whose root is a
 * CardView. An instance comes either from inflate, which inflates that layout and hands the root
 * to bind, or from bind called directly on an already inflated root. bind looks up each required
 * child by id in a fixed order and stops at the first absent one, reporting it by resource name in
 * a NullPointerException. A returned binding therefore never holds a null field.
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

public final class CardNcdCustomerListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is set once by the constructor and is non-null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnFeedbackSave;

  /**
   * Not a child view: bind assigns it from rootView itself, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final RelativeLayout rlAmountDetails;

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
  public final TextView tvMobile;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private CardNcdCustomerListBinding(@NonNull CardView rootView,
      @NonNull TextView btnFeedbackSave,
      @NonNull CardView cardCustomerList, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull RelativeLayout rlAmountDetails, @NonNull RelativeLayout rlNameLayout,
      @NonNull RelativeLayout rlPhoneDetails, @NonNull TextView tvAmt, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMobile, @NonNull TextView txtAmt,
      @NonNull TextView txtPhone, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.rlAmountDetails = rlAmountDetails;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAmt = tvAmt;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvMobile = tvMobile;
    this.txtAmt = txtAmt;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CardNcdCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNcdCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so parent only supplies layout params;
    // attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_ncd_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required id fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static CardNcdCustomerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup, so a break still carries the failing id out of the block.
    // For example, if btn_feedback_save and colon1 are found but colon2 is not, the block exits
    // with id equal to R.id.colon2, and the message names colon2.
    missingId: {
      id = R.id.btn_feedback_save;
      // findChildViewById returns null when no view under rootView carries the id, which triggers
      // the break.
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
        break missingId;
      }
      // The cast comes after the first lookup. A ViewGroup root that is not a CardView but does
      // contain btn_feedback_save therefore fails with ClassCastException instead of the
      // missing-view message.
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

      id = R.id.rl_amount_details;
      RelativeLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountDetails == null) {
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

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new CardNcdCustomerListBinding((CardView) rootView, btnFeedbackSave, cardCustomerList,
          colon1, colon2, rlAmountDetails, rlNameLayout, rlPhoneDetails, tvAmt, tvCall,
          tvCustomerName, tvMobile, txtAmt, txtPhone, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout that does not match these fields always ends
    // in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
