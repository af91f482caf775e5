/*
 * Turns the campaigns listing layout into a holder of typed view fields. inflate builds the view
 * tree and passes its root to bind. bind reuses the root as the container field, then finds three
 * children in order and throws on the first one missing.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class FragmentCampaignsListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind takes the root itself for it.
   */
  @NonNull
  public final RelativeLayout containerC2cCustomerlist;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentCampaignsListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerC2cCustomerlist,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so parent only lends layout params;
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_campaigns_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsListingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // child lookup runs.
      RelativeLayout containerC2cCustomerlist = (RelativeLayout) rootView;

      id = R.id.customerlisting_recycler_view;
      RecyclerView customerlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerlistingRecyclerView == null) {
        break missingId;
      }

      // Order matters only for the error: with both rll_recyclerview and tv_no_data absent, only
      // rll_recyclerview is reported, since the first failed check jumps out.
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

      return new FragmentCampaignsListingBinding((RelativeLayout) rootView, containerC2cCustomerlist,
          customerlistingRecyclerView, rllRecyclerview, tvNoData);
    }
    // getResourceName turns the integer ID left in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
