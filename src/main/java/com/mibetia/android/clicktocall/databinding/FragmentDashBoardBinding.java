/*
 * Turns the dashboard layout into a holder of typed view fields. inflate builds the view tree and
 * hands its root to bind. bind reuses the root LinearLayout as the container field, then looks up
 * the recycler view, relative layout and no-data text, throwing on the first absent one.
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

public final class FragmentDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout containerC2cCustomerlist;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  @NonNull
  public final TextView tvNoData;

  private FragmentDashBoardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. parent only supplies layout params, and the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException rather than a
      // missing-view error.
      LinearLayout containerC2cCustomerlist = (LinearLayout) rootView;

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

      return new FragmentDashBoardBinding((LinearLayout) rootView, containerC2cCustomerlist,
          customerlistingRecyclerView, rllRecyclerview, tvNoData);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
