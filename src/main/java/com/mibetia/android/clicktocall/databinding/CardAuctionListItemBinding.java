/*
 * Binds the card_auction_list_item layout, whose root is a CardView holding a phone row, three
 * texts and two plain views. inflate builds the layout and calls bind. bind takes the card from
 * the root itself, then looks up the six children in order. The result is either a complete
 * instance or an exception naming the first missing id.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CardAuctionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because the layout's root is the card.
   */
  @NonNull
  public final CardView cardCustomerList;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvShowAdvice;

  /**
   * view1 and view2 are typed only as View, so any view type under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private CardAuctionListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardCustomerList, @NonNull LinearLayout llPhone, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerName, @NonNull TextView tvShowAdvice, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardCustomerList = cardCustomerList;
    this.llPhone = llPhone;
    this.tvCall = tvCall;
    this.tvCustomerName = tvCustomerName;
    this.tvShowAdvice = tvShowAdvice;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAuctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so root stays the card rather than becoming the parent.
    View root = inflater.inflate(R.layout.card_auction_list_item, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAuctionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is the card itself, so it is taken by a cast rather than a lookup. This cast runs
      // before any child check, so a root that is not a CardView throws ClassCastException even
      // when children are missing.
      CardView cardCustomerList = (CardView) rootView;

      // From here on, id is set before each lookup, so a break leaves it naming the missing view,
      // for example R.id.tv_call when ll_phone exists but tv_call does not.
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      id = R.id.tv_show_advice;
      TextView tvShowAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdvice == null) {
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

      // rootView is passed twice, once as the root and once as cardCustomerList, so both fields
      // refer to the same card.
      return new CardAuctionListItemBinding((CardView) rootView, cardCustomerList, llPhone, tvCall,
          tvCustomerName, tvShowAdvice, view1, view2);
    }
    // This is reached only by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
