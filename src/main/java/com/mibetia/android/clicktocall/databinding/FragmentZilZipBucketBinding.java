/*
 * Binds the fragment_zil_zip_bucket layout, whose root is a ConstraintLayout, to typed fields.
 * inflate produces the view tree and passes its root to bind. bind finds the recycler view, its
 * RelativeLayout wrapper and the no-data text by id, reuses the root itself as parentLayout, and
 * throws naming the first child that is missing.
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

public final class FragmentZilZipBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bucketListingRecyclerView;

  /**
   * Same object as rootView and as getRoot(); bind assigns it from the root instead of searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentZilZipBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bucketListingRecyclerView, @NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout rllRecyclerview, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.bucketListingRecyclerView = bucketListingRecyclerView;
    this.parentLayout = parentLayout;
    this.rllRecyclerview = rllRecyclerview;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZilZipBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZilZipBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root comes back rather than parent. Attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zil_zip_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZilZipBucketBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bucket_listing_recycler_view;
      RecyclerView bucketListingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bucketListingRecyclerView == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even when tv_no_data is also missing.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      return new FragmentZilZipBucketBinding((ConstraintLayout) rootView, bucketListingRecyclerView,
          parentLayout, rllRecyclerview, tvNoData);
    }
    // Example: when rll_recyclerview is absent, id was last set to R.id.rll_recyclerview, so the
    // message carries that resource name and tv_no_data is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
