/*
 * Wraps one inflated layout so callers reach its list, its empty-state text and its two container
 * layouts through typed fields instead of repeated lookups. A caller either uses one of the
 * inflate overloads, which both end in bind, or passes an existing view straight to bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first
 * child it could not find. The root must be a ConstraintLayout, and rootLayout refers to that same
 * root object rather than to a separate child.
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

public final class FragmentHomeLoanCustomerListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customerListingRecyclerView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentHomeLoanCustomerListingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeLoanCustomerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanCustomerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root instead
    // of the parent, while a non-null parent still supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home_loan_customer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanCustomerListingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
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

      // No lookup is done here: rootLayout is the root itself, so a root that is not a
      // ConstraintLayout fails with ClassCastException before tv_no_data is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentHomeLoanCustomerListingBinding((ConstraintLayout) rootView,
          customerListingRecyclerView, parentLayout, rootLayout, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
