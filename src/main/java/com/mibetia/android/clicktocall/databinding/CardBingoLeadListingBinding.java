/*
 * Turns the card_bingo_lead_listing layout into typed references to its views, so callers reach
 * each child through a field instead of repeated lookups. Both inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up every required child by id under
 * that root, then either constructs the binding or throws, naming the first id it could not find.
 * The private constructor only stores what bind found, so each public field is set once and is
 * non-null after a successful bind. getRoot returns the card at the top of the tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Holds one final reference per view id of the layout; an instance exists only after bind has
 * found all of them, so no field needs a null check after construction.
 */
public final class CardBingoLeadListingBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to CardView, so a root of any
   * other type makes bind throw ClassCastException once it reaches that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPreviousFollowup;

  @NonNull
  public final TextView btnViewDetails;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final LinearLayout llSubContainer1;

  @NonNull
  public final LinearLayout llSubContainer2;

  @NonNull
  public final RelativeLayout rlAmountRequired;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlSubContainer1;

  @NonNull
  public final AppCompatTextView tvAmountRequired;

  @NonNull
  public final AppCompatTextView tvAmountRequiredTitle;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  /**
   * Plain View fields: bind asks for no narrower type, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; it just stores the references in the matching fields.
   */
  private CardBingoLeadListingBinding(@NonNull CardView rootView,
      @NonNull TextView btnPreviousFollowup, @NonNull TextView btnViewDetails,
      @NonNull CardView cardCustomerList, @NonNull LinearLayout llSubContainer1,
      @NonNull LinearLayout llSubContainer2, @NonNull RelativeLayout rlAmountRequired,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlEmptyContainer,
      @NonNull RelativeLayout rlMainContainer, @NonNull RelativeLayout rlMobile,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlSource,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlSubContainer1,
      @NonNull AppCompatTextView tvAmountRequired, @NonNull AppCompatTextView tvAmountRequiredTitle,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDate1, @NonNull AppCompatTextView tvDateTitle,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileTitle,
      @NonNull AppCompatTextView tvProduct, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvSourceTitle,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnPreviousFollowup = btnPreviousFollowup;
    this.btnViewDetails = btnViewDetails;
    this.cardCustomerList = cardCustomerList;
    this.llSubContainer1 = llSubContainer1;
    this.llSubContainer2 = llSubContainer2;
    this.rlAmountRequired = rlAmountRequired;
    this.rlDate = rlDate;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rlMainContainer = rlMainContainer;
    this.rlMobile = rlMobile;
    this.rlProduct = rlProduct;
    this.rlSource = rlSource;
    this.rlStatus = rlStatus;
    this.rlSubContainer1 = rlSubContainer1;
    this.tvAmountRequired = tvAmountRequired;
    this.tvAmountRequiredTitle = tvAmountRequiredTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDateTitle = tvDateTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvProduct = tvProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the CardView that bind received, the same instance as cardCustomerList.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and the view is left unattached for the caller to place.
   */
  @NonNull
  public static CardBingoLeadListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static CardBingoLeadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to that container,
    // but attach is always false here. Attaching happens separately below so that bind still
    // receives the layout's own root; inflate would return the parent instead if it did the
    // attaching.
    View root = inflater.inflate(R.layout.card_bingo_lead_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on a tree inflated elsewhere. It checks each required id under rootView
   * in a fixed order and stops at the first miss. If both tv_date and view2 are missing, tv_date
   * is checked first, so the thrown message names tv_date and view2 is never looked up.
   */
  @NonNull
  public static CardBingoLeadListingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end. Control
    // reaches the throw below only on a miss, and id still holds the id that missed.
    missingId: {
      id = R.id.btn_previous_followup;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is assigned to the declared type without a check, so a view of another class
      // with this id fails with ClassCastException rather than taking the null path.
      TextView btnPreviousFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousFollowup == null) {
        break missingId;
      }

      id = R.id.btn_view_details;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // The root itself fills this field; no id lookup is made, so nothing about it can take the
      // missing-view path.
      CardView cardCustomerList = (CardView) rootView;

      id = R.id.ll_sub_container_1;
      LinearLayout llSubContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_sub_container_2;
      LinearLayout llSubContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_amount_required;
      RelativeLayout rlAmountRequired = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountRequired == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_empty_container;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_sub_container_1;
      RelativeLayout rlSubContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSubContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_required;
      AppCompatTextView tvAmountRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRequired == null) {
        break missingId;
      }

      id = R.id.tv_amount_required_title;
      AppCompatTextView tvAmountRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRequiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      AppCompatTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      AppCompatTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_product;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      AppCompatTextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, the same object as cardCustomerList.
      return new CardBingoLeadListingBinding((CardView) rootView, btnPreviousFollowup,
          btnViewDetails, cardCustomerList, llSubContainer1, llSubContainer2, rlAmountRequired,
          rlDate, rlEmptyContainer, rlMainContainer, rlMobile, rlProduct, rlSource, rlStatus,
          rlSubContainer1, tvAmountRequired, tvAmountRequiredTitle, tvCustomerName, tvDate, tvDate1,
          tvDateTitle, tvMobile, tvMobileTitle, tvProduct, tvProductTitle, tvSource, tvSourceTitle,
          tvStatus, tvStatusTitle, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/tv_date
    // for that view, so the message shows which layout entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no throws clause; a
    // partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
