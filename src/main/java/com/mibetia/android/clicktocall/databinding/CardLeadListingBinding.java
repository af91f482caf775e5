/*
 * Wraps one inflated lead-listing card layout and holds a typed reference to each of its named
 * child views, so callers read fields instead of looking views up by id. A binding is made either
 * by inflate, which inflates the layout and passes the result to bind, or by calling bind directly
 * on a view that already holds this layout. bind looks up every required child in a fixed order
 * and, if all are present, hands them to the private constructor. If any child is absent, no
 * binding is returned and a NullPointerException names the first id that was not found.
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

public final class CardLeadListingBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the passed root to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final TextView btnPreviousFollowup;

  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNoPrevFollowups;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way to create a binding, which means every field holds a view
   * that bind has already found to be non-null.
   */
  private CardLeadListingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFeedbackSave,
      @NonNull TextView btnPreviousFollowup, @NonNull CardView cardCustomerList,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull RelativeLayout detailsLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNameLayout,
      @NonNull RelativeLayout rlPhoneDetails, @NonNull RelativeLayout rlProductDetails,
      @NonNull TextView tvCall, @NonNull TextView tvCustomerName, @NonNull TextView tvMobile,
      @NonNull TextView tvNoPrevFollowups, @NonNull TextView tvProduct, @NonNull TextView txtPhone,
      @NonNull TextView txtProduct, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.btnPreviousFollowup = btnPreviousFollowup;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.rlProductDetails = rlProductDetails;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvMobile = tvMobile;
    this.tvNoPrevFollowups = tvNoPrevFollowups;
    this.tvProduct = tvProduct;
    this.txtPhone = txtPhone;
    this.txtProduct = txtProduct;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the view a caller adds to a hierarchy or hands to
    // a list item holder.
    return rootView;
  }

  @NonNull
  public static CardLeadListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLeadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left to the next step; with attachToRoot true, LayoutInflater returns the
    // parent instead of the new root, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.card_lead_listing, parent, false);
    if (attachToParent) {
      // A precondition of this branch: when attachToParent is true, parent must be non-null, or
      // addView is called on null and throws before any binding is made.
      parent.addView(root);
    }
    // Binding happens after any attaching, so an id that is missing from the layout throws only
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardLeadListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; for example, if both btn_feedback_save and tv_call are absent, the message names
      // btn_feedback_save.
      id = R.id.btn_feedback_save;
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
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

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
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

      id = R.id.rl_product_details;
      RelativeLayout rlProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetails == null) {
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

      id = R.id.tv_no_prev_followups;
      TextView tvNoPrevFollowups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrevFollowups == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new CardLeadListingBinding((LinearLayout) rootView, btnFeedbackSave,
          btnPreviousFollowup, cardCustomerList, colon1, colon2, detailsLayout, recyclerView,
          rlNameLayout, rlPhoneDetails, rlProductDetails, tvCall, tvCustomerName, tvMobile,
          tvNoPrevFollowups, tvProduct, txtPhone, txtProduct, view1, view2, view3);
    }
    // The id still holds the last value assigned before the break; getResourceName turns it into
    // its "package:id/entry" form, for example ending in "id/tv_call", for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a binding either holds all of its
    // views or does not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
