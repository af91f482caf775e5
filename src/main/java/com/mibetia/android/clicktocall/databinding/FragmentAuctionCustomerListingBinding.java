/*
 * Binds the fragment_auction_customer_listing layout, whose LinearLayout root also serves as
 * containerC2cCustomerlist, and exposes a RecyclerView, a RelativeLayout and a no-data TextView
 * found beneath it. inflate builds the tree and forwards it to bind. bind resolves three ids below
 * the root and throws a NullPointerException that names the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class FragmentAuctionCustomerListingBinding implements ViewBinding {
  /**
   * The same object as containerC2cCustomerlist, since bind takes both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerC2cCustomerlist;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentAuctionCustomerListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerC2cCustomerlist,
      @NonNull RecyclerView customerlistingRecyclerView, @NonNull RelativeLayout rllRecyclerview,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.containerC2cCustomerlist = containerC2cCustomerlist;
    this.customerlistingRecyclerView = customerlistingRecyclerView;
    this.rllRecyclerview = rllRecyclerview;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is added to separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction_customer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionCustomerListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast before id is ever assigned; a root that is not a LinearLayout
      // throws ClassCastException here, never the missing-id error.
      LinearLayout containerC2cCustomerlist = (LinearLayout) rootView;

      id = R.id.customerlisting_recycler_view;
      // Each lookup searches only this binding's root, so ids also used in other layouts do not
      // collide.
      RecyclerView customerlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerlistingRecyclerView == null) {
        break missingId;
      }

      id = R.id.rll_recyclerview;
      RelativeLayout rllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rllRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentAuctionCustomerListingBinding((LinearLayout) rootView,
          containerC2cCustomerlist, customerlistingRecyclerView, rllRecyclerview, tvNoData);
    }
    // Example: if only tv_no_data is absent, the two earlier lookups pass, id equals
    // R.id.tv_no_data, and the message ends with package:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
