/*
 * Maps the card_crm_lead_listing layout onto typed, final view references. inflate creates the
 * tree and passes its root to bind, which looks up each required child id in a fixed order under
 * that root. A successful bind builds the binding through the private constructor, and any missing
 * id ends in an exception naming it. After that, callers read the public fields and use getRoot as
 * the view to display.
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

/**
 * Every public field is non-null once constructed, because bind builds an instance only after all
 * of its lookups have succeeded.
 */
public final class CardCrmLeadListingBinding implements ViewBinding {
  /**
   * Set to the CardView passed to bind; a root of another type fails with ClassCastException at
   * the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnGetLeadStatus;

  /**
   * Filled with the root view itself rather than a child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CardView cardCrmLeadList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView colon4;

  @NonNull
  public final TextView colon5;

  @NonNull
  public final RelativeLayout rlAssignedBranch;

  @NonNull
  public final RelativeLayout rlLeadCreationDate;

  @NonNull
  public final RelativeLayout rlLeadStatus;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  @NonNull
  public final TextView tvAssignedBranch;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLeadCreationDate;

  @NonNull
  public final TextView tvLeadStatus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView txtAssignedBranch;

  @NonNull
  public final TextView txtLeadCreationDate;

  @NonNull
  public final TextView txtLeadStatus;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after its null checks, so the constructor just copies each reference
   * into its field.
   */
  private CardCrmLeadListingBinding(@NonNull CardView rootView,
      @NonNull TextView btnGetLeadStatus, @NonNull CardView cardCrmLeadList,
      @NonNull TextView colon1, @NonNull TextView colon3, @NonNull TextView colon4,
      @NonNull TextView colon5, @NonNull RelativeLayout rlAssignedBranch,
      @NonNull RelativeLayout rlLeadCreationDate, @NonNull RelativeLayout rlLeadStatus,
      @NonNull RelativeLayout rlNameLayout, @NonNull RelativeLayout rlPhoneDetails,
      @NonNull TextView tvAssignedBranch, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLeadCreationDate,
      @NonNull TextView tvLeadStatus, @NonNull TextView tvMobile,
      @NonNull TextView txtAssignedBranch, @NonNull TextView txtLeadCreationDate,
      @NonNull TextView txtLeadStatus, @NonNull TextView txtPhone, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGetLeadStatus = btnGetLeadStatus;
    this.cardCrmLeadList = cardCrmLeadList;
    this.colon1 = colon1;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.colon5 = colon5;
    this.rlAssignedBranch = rlAssignedBranch;
    this.rlLeadCreationDate = rlLeadCreationDate;
    this.rlLeadStatus = rlLeadStatus;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvAssignedBranch = tvAssignedBranch;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvLeadCreationDate = tvLeadCreationDate;
    this.tvLeadStatus = tvLeadStatus;
    this.tvMobile = tvMobile;
    this.txtAssignedBranch = txtAssignedBranch;
    this.txtLeadCreationDate = txtLeadCreationDate;
    this.txtLeadStatus = txtLeadStatus;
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
   * With no parent the inflated root keeps no container-specific LayoutParams and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CardCrmLeadListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent is not allowed, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static CardCrmLeadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's root, which bind needs; the parent still
    // lets the inflater create matching LayoutParams. Adding to the parent happens only
    // afterwards, when requested.
    View root = inflater.inflate(R.layout.card_crm_lead_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for failures. btn_get_lead_status is looked up before the root is cast, so a
   * missing button gives the missing-view exception even when the root is not a CardView. After
   * the cast, the first absent id in the sequence is the one reported.
   */
  @NonNull
  public static CardCrmLeadListingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id left at the id
    // that was not found.
    missingId: {
      id = R.id.btn_get_lead_status;
      // The generic lookup returns null for an absent id; a view with this id but a different
      // class fails with ClassCastException on assignment instead.
      TextView btnGetLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLeadStatus == null) {
        break missingId;
      }

      // Uses the root directly; it is never looked up and cannot take the missing-view path.
      CardView cardCrmLeadList = (CardView) rootView;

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

      id = R.id.rl_assigned_branch;
      RelativeLayout rlAssignedBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignedBranch == null) {
        break missingId;
      }

      id = R.id.rl_lead_creation_date;
      RelativeLayout rlLeadCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadCreationDate == null) {
        break missingId;
      }

      id = R.id.rl_lead_status;
      RelativeLayout rlLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadStatus == null) {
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

      id = R.id.tv_assigned_branch;
      TextView tvAssignedBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedBranch == null) {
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

      id = R.id.tv_lead_creation_date;
      TextView tvLeadCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadCreationDate == null) {
        break missingId;
      }

      id = R.id.tv_lead_status;
      TextView tvLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.txt_assigned_branch;
      TextView txtAssignedBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignedBranch == null) {
        break missingId;
      }

      id = R.id.txt_lead_creation_date;
      TextView txtLeadCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadCreationDate == null) {
        break missingId;
      }

      id = R.id.txt_lead_status;
      TextView txtLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadStatus == null) {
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

      // Runs only after every lookup succeeded; the second cast of rootView yields the same object
      // stored in cardCrmLeadList.
      return new CardCrmLeadListingBinding((CardView) rootView, btnGetLeadStatus, cardCrmLeadList,
          colon1, colon3, colon4, colon5, rlAssignedBranch, rlLeadCreationDate, rlLeadStatus,
          rlNameLayout, rlPhoneDetails, tvAssignedBranch, tvCall, tvCustomerName, tvLeadCreationDate,
          tvLeadStatus, tvMobile, txtAssignedBranch, txtLeadCreationDate, txtLeadStatus, txtPhone,
          view1, view2);
    }
    // Converts the failing id to its package:type/entry resource name, ending in id/txt_phone for
    // that view, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and either inflate overload unchecked; no binding with missing
    // views ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
