/*
 * Wraps one inflated door_collection_more tree, whose RelativeLayout root carries its own id, and
 * exposes nine views of it as final fields so callers do not repeat lookups. An instance comes
 * from inflate, which builds the tree and then calls bind, or from bind on a view that is already
 * inflated. bind resolves each required id once, in a fixed order, and passes the views to the
 * private constructor. Any absent id stops it with an exception that names that id, so no field of
 * a returned binding is null.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class DoorCollectionMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlC2cLoanDetailsMainLayout;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoanNo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DoorCollectionMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout rlC2cLoanDetailsMainLayout, @NonNull RelativeLayout rlDetailLayout1,
      @NonNull RelativeLayout rlHeading, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlTextLayout1, @NonNull TextView tvDate, @NonNull TextView tvLoanNo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlC2cLoanDetailsMainLayout = rlC2cLoanDetailsMainLayout;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlHeading = rlHeading;
    this.rlMainLayout = rlMainLayout;
    this.rlTextLayout1 = rlTextLayout1;
    this.tvDate = tvDate;
    this.tvLoanNo = tvLoanNo;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object that rlC2cLoanDetailsMainLayout holds, because bind takes both from
   * the root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorCollectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorCollectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent false, so it can use the parent's layout
    // params without adding the view; the add happens below, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.door_collection_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorCollectionMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view for the message
    // after the block.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself has this id, so it is cast instead of searched; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlC2cLoanDetailsMainLayout = (RelativeLayout) rootView;

      id = R.id.rl_detail_layout1;
      RelativeLayout rlDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_text_layout1;
      RelativeLayout rlTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_loan_no;
      TextView tvLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanNo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DoorCollectionMoreBinding((RelativeLayout) rootView, emptyView,
          rlC2cLoanDetailsMainLayout, rlDetailLayout1, rlHeading, rlMainLayout, rlTextLayout1,
          tvDate, tvLoanNo, viewLine);
    }
    // Example: if tv_date is the first absent id in lookup order, id equals R.id.tv_date here and
    // the message ends with its full resource name, in the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
