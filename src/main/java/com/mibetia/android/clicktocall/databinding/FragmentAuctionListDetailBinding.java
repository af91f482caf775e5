/*
 * Binds the fragment_auction_list_detail layout, a RelativeLayout root holding a CardView, a
 * RecyclerView, several TextViews, two nested layouts and a plain View. An instance comes from
 * inflate, which builds the tree and then calls bind, or from bind on an existing view. bind looks
 * up fourteen required ids below the root in a fixed order and constructs the binding only after
 * all are found, so no field of a returned binding is null. The first absent id ends the call with
 * a NullPointerException that carries its resource name.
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

public final class FragmentAuctionListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view at btn_feedback_save must be a TextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnFeedbackSave;

  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final RecyclerView loanlistingRecyclerView;

  @NonNull
  public final RelativeLayout rlNameLayout;

  /**
   * Typed LinearLayout, so bind succeeds only if the view at rl_phone_details is a LinearLayout or
   * a subclass.
   */
  @NonNull
  public final LinearLayout rlPhoneDetails;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDateProcessed;

  /**
   * tv_no_data is also looked up by the customer listing binding; each binding searches only its
   * own root, so the two never return each other's views.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSaveFeedback;

  @NonNull
  public final TextView txtPhone;

  /**
   * Held as a plain View, so the layout may put any view type at view1.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentAuctionListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFeedbackSave, @NonNull CardView cardCustomerList,
      @NonNull TextView colon1, @NonNull RecyclerView loanlistingRecyclerView,
      @NonNull RelativeLayout rlNameLayout, @NonNull LinearLayout rlPhoneDetails,
      @NonNull RelativeLayout rllRecyclerview, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDateProcessed,
      @NonNull TextView tvNoData, @NonNull TextView tvSaveFeedback, @NonNull TextView txtPhone,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnFeedbackSave = btnFeedbackSave;
    this.cardCustomerList = cardCustomerList;
    this.colon1 = colon1;
    this.loanlistingRecyclerView = loanlistingRecyclerView;
    this.rlNameLayout = rlNameLayout;
    this.rlPhoneDetails = rlPhoneDetails;
    this.rllRecyclerview = rllRecyclerview;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvDateProcessed = tvDateProcessed;
    this.tvNoData = tvNoData;
    this.tvSaveFeedback = tvSaveFeedback;
    this.txtPhone = txtPhone;
    this.view1 = view1;
  }

  /**
   * Returns the view that was inflated or passed to bind; all fourteen fields are descendants of
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the view is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break leaves it on the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.btn_feedback_save;
      TextView btnFeedbackSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSave == null) {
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

      id = R.id.loanlisting_recycler_view;
      // The RecyclerView is only located here; this binding does not give it an adapter or a
      // layout manager.
      RecyclerView loanlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loanlistingRecyclerView == null) {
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

      id = R.id.rll_recyclerview;
      RelativeLayout rllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rllRecyclerview == null) {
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

      id = R.id.tv_date_processed;
      TextView tvDateProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvDateProcessed == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_save_feedback;
      TextView tvSaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFeedback == null) {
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

      // Reached only when all fourteen lookups have succeeded; the cast then needs the root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new FragmentAuctionListDetailBinding((RelativeLayout) rootView, btnFeedbackSave,
          cardCustomerList, colon1, loanlistingRecyclerView, rlNameLayout, rlPhoneDetails,
          rllRecyclerview, tvCall, tvCustomerName, tvDateProcessed, tvNoData, tvSaveFeedback,
          txtPhone, view1);
    }
    // Example: if only view1 is absent, the thirteen earlier lookups pass, id equals R.id.view1,
    // and the message ends with package:id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
