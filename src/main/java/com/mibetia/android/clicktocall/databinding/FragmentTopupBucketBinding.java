/*
 * Binds the fragment_topup_bucket layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up three required children by id and either wraps them with the
 * root in a new instance or throws, naming the first id it could not find. Every field is final,
 * so an instance always points at the views of one inflated tree.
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

public final class FragmentTopupBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentTopupBucketBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customerlistingRecyclerView,
      @NonNull RelativeLayout rllRecyclerview, @NonNull TextView tvNoData) {
    this.rootView = rootView;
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
  public static FragmentTopupBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent. parent only supplies layout params, and attaching happens separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topup_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBucketBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.customerlisting_recycler_view;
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

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentTopupBucketBinding((RelativeLayout) rootView, customerlistingRecyclerView,
          rllRecyclerview, tvNoData);
    }
    // Example: if tv_no_data is absent, id still holds R.id.tv_no_data from its last assignment,
    // so getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
