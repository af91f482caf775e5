/*
 * Binds the fragment_zil_zip_customer_listing layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind finds the recycler view, a RelativeLayout named parentLayout and
 * the no-data text by id. The ConstraintLayout root is exposed twice, as rootLayout and through
 * getRoot. A missing child stops bind with an exception naming that child's id.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class FragmentZilZipCustomerListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customerListingRecyclerView;

  /**
   * Unlike rootLayout, this is a real child found by the parent_layout id, not the root.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Same object as rootView, taken by casting the root rather than by searching its children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentZilZipCustomerListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customerListingRecyclerView, @NonNull RelativeLayout parentLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.customerListingRecyclerView = customerListingRecyclerView;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZilZipCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZilZipCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent only lends
    // layout params, and attaching happens below with a required non-null parent.
    View root = inflater.inflate(R.layout.fragment_zil_zip_customer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZilZipCustomerListingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.customer_listing_recycler_view;
      RecyclerView customerListingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerListingRecyclerView == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The cast runs before tv_no_data is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException before a missing tv_no_data could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentZilZipCustomerListingBinding((ConstraintLayout) rootView,
          customerListingRecyclerView, parentLayout, rootLayout, tvNoData);
    }
    // id holds the last id tried, for example R.id.parent_layout if that lookup failed, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
