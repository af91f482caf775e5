/*
 * Binds the card_focused_lead_list layout to typed fields: inflate builds the layout from its
 * resource and passes the root to bind, and bind can also be called on a root created elsewhere.
 * bind looks up 25 children below the root in a fixed order and constructs the binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first ID that was not
 * found, so no partly filled binding is ever returned.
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
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the single view tree it was bound to.
 */
public final class CardFocusedLeadListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so this layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final TextView btnPreviousFollowup;

  @NonNull
  public final CardView cardFocusedLeadList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * Held as a reference only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlLeadPriority, rlLoanAmnt, rlNameLayout and rlPhoneDetails are all RelativeLayout here, and
   * bind casts each lookup to that type, so changing one of them in the layout to another
   * container type breaks bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlLeadPriority;

  @NonNull
  public final RelativeLayout rlLoanAmnt;

  @NonNull
  public final RelativeLayout rlNameLayout;

  @NonNull
  public final RelativeLayout rlPhoneDetails;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLeadPriority;

  @NonNull
  public final TextView tvLoanAmnt;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNoPrevFollowups;

  @NonNull
  public final TextView txtLeadPriority;

  @NonNull
  public final TextView txtLoanAmnt;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The argument order must match the single call in bind; many parameters share the TextView or
   * View type, so a swapped pair would compile and silently bind the wrong view.
   */
  private CardFocusedLeadListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFeedbackSave, @NonNull TextView btnPreviousFollowup,
      @NonNull CardView cardFocusedLeadList, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView colon3, @NonNull RelativeLayout detailsLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlLeadPriority,
      @NonNull RelativeLayout rlLoanAmnt, @NonNull RelativeLayout rlNameLayout,
      @NonNull RelativeLayout rlPhoneDetails, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLeadPriority,
      @NonNull TextView tvLoanAmnt, @NonNull TextView tvMobile, @NonNull TextView tvNoPrevFollowups,
      @NonNull TextView txtLeadPriority, @NonNull TextView txtLoanAmnt,
      @NonNull TextView txtPhone, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.btnPreviousFollowup = btnPreviousFollowup;
    this.cardFocusedLeadList = cardFocusedLeadList;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.rlLeadPriority = rlLeadPriority;
    this.rlLoanAmnt = rlLoanAmnt;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvLeadPriority = tvLeadPriority;
    this.tvLoanAmnt = tvLoanAmnt;
    this.tvMobile = tvMobile;
    this.tvNoPrevFollowups = tvNoPrevFollowups;
    this.txtLeadPriority = txtLeadPriority;
    this.txtLoanAmnt = txtLoanAmnt;
    this.txtPhone = txtPhone;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CardFocusedLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFocusedLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attachment is done separately by the next step.
    View root = inflater.inflate(R.layout.card_focused_lead_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; bind
    // then runs with the root already attached, so a failure in bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFocusedLeadListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path after it, and id still holds
    // the ID that was being searched for; the return at its end is reached only when all 25
    // lookups succeed.
    missingId: {
      id = R.id.btn_feedback_save;
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
        break missingId;
      }

      // Order matters for the error message: if btn_previous_followup and view4 are both absent,
      // only btn_previous_followup is reported, because it is checked earlier.
      id = R.id.btn_previous_followup;
      TextView btnPreviousFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousFollowup == null) {
        break missingId;
      }

      // The lookup searches below the root, not the root itself, and its generic result is cast to
      // CardView here, so a view with this ID but another type fails with ClassCastException.
      id = R.id.card_focused_lead_list;
      CardView cardFocusedLeadList = ViewBindings.findChildViewById(rootView, id);
      if (cardFocusedLeadList == null) {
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

      id = R.id.rl_lead_priority;
      RelativeLayout rlLeadPriority = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadPriority == null) {
        break missingId;
      }

      id = R.id.rl_loan_amnt;
      RelativeLayout rlLoanAmnt = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanAmnt == null) {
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

      id = R.id.tv_lead_priority;
      TextView tvLeadPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadPriority == null) {
        break missingId;
      }

      id = R.id.tv_loan_amnt;
      TextView tvLoanAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmnt == null) {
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

      id = R.id.txt_lead_priority;
      TextView txtLeadPriority = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadPriority == null) {
        break missingId;
      }

      id = R.id.txt_loan_amnt;
      TextView txtLoanAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanAmnt == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Casting the root happens only after every child was found, so a missing child is always
      // reported before a wrongly typed root.
      return new CardFocusedLeadListBinding((LinearLayout) rootView, btnFeedbackSave,
          btnPreviousFollowup, cardFocusedLeadList, colon1, colon2, colon3, detailsLayout,
          recyclerView, rlLeadPriority, rlLoanAmnt, rlNameLayout, rlPhoneDetails, tvCall,
          tvCustomerName, tvLeadPriority, tvLoanAmnt, tvMobile, tvNoPrevFollowups, txtLeadPriority,
          txtLoanAmnt, txtPhone, view1, view2, view3, view4);
    }
    // getResourceName returns the package:type/entry form, so a missing view4 gives a message
    // ending in ":id/view4".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps the @NonNull results of bind and inflate
    // valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
