/*
 * Turns the door-collection customer listing layout into a holder of typed view fields. Both
 * inflate overloads end in bind. bind takes the root LinearLayout as both root and container, then
 * finds the recycler view, relative layout and no-data text in that order, throwing a
 * NullPointerException that names the first one it cannot find.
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

public final class FragmentDoorCollectionCustomerListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the root object with rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout containerC2cCustomerlist;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentDoorCollectionCustomerListingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDoorCollectionCustomerListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorCollectionCustomerListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so layout params come from parent while the addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_door_collection_customer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorCollectionCustomerListingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      LinearLayout containerC2cCustomerlist = (LinearLayout) rootView;

      id = R.id.customerlisting_recycler_view;
      // findChildViewById looks only below rootView, and its null result for an absent ID is what
      // each break tests.
      RecyclerView customerlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerlistingRecyclerView == null) {
        break missingId;
      }

      id = R.id.rll_recyclerview;
      RelativeLayout rllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rllRecyclerview == null) {
        break missingId;
      }

      // If this lookup fails, the earlier two already succeeded, so the message will name
      // tv_no_data.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentDoorCollectionCustomerListingBinding((LinearLayout) rootView,
          containerC2cCustomerlist, customerlistingRecyclerView, rllRecyclerview, tvNoData);
    }
    // The name comes from the resource table, for example one ending in id/tv_no_data, and is
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
