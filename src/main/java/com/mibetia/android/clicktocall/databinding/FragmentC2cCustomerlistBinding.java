/*
 * Turns the customer-list layout into a holder of typed view fields. The inflate overloads inflate
 * the layout and pass its root to bind, which can also take a root inflated elsewhere. bind finds
 * four child views in a fixed order, fails on the first absent one, and builds the holder whose
 * getRoot returns the top LinearLayout.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentC2cCustomerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerlistingRecyclerView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final RelativeLayout rllRecyclerview;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so the two fields never differ.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentC2cCustomerlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerlistingRecyclerView, @NonNull FloatingActionButton fabSearch,
      @NonNull RelativeLayout rllRecyclerview, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.customerlistingRecyclerView = customerlistingRecyclerView;
    this.fabSearch = fabSearch;
    this.rllRecyclerview = rllRecyclerview;
    this.rootLayout = rootLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentC2cCustomerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container to derive layout params from
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cCustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so parent only supplies
    // layout params here; it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_c2c_customerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cCustomerlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.customerlisting_recycler_view;
      RecyclerView customerlistingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerlistingRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.rll_recyclerview;
      RelativeLayout rllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rllRecyclerview == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a missing recycler view, button or relative layout
      // is reported before a root of another type raises ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentC2cCustomerlistBinding((LinearLayout) rootView, customerlistingRecyclerView,
          fabSearch, rllRecyclerview, rootLayout, tvNoData);
    }
    // id still holds the last ID assigned, so the message names the first missing view; a layout
    // without fab_search gives a name ending in id/fab_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
