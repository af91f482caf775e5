/*
 * Wraps the fragment_bucket_listing layout in typed fields. inflate creates the view unattached,
 * adds it to parent when asked, and passes it to bind, which finds the RecyclerView and the
 * no-data TextView by id and casts the root to RelativeLayout. The private constructor is reached
 * only from bind, so a binding exists only for a tree that has both views.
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

/**
 * View binding for fragment_bucket_listing, the bucket list of the big-loans campaign. bind either
 * fills both fields or throws.
 */
public final class FragmentBucketListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final TextView tvNoData;

  private FragmentBucketListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customerlistingRecyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.customerlistingRecyclerView = customerlistingRecyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root detached and without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentBucketListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBucketListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bucket_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucketListingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names customerlisting_recycler_view
      // and tv_no_data is never looked up.
      id = R.id.customerlisting_recycler_view;
      RecyclerView customerlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerlistingRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass, so a root of another type with
      // both children present throws ClassCastException instead of the missing-view error.
      return new FragmentBucketListingBinding((RelativeLayout) rootView,
          customerlistingRecyclerView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
