/*
 * Binds a loan detail layout with a RelativeLayout root. inflate creates the tree from
 * R.layout.big_loans_more_details, and bind looks up thirteen child views and stores them as
 * public final fields: six TextViews, five RelativeLayouts, one LinearLayout and one plain View.
 * Lookups run in a fixed order and stop at the first missing id with a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class BigLoansMoreDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the object the final cast in bind produces, not one of
   * the looked-up views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llTextLayout2;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlDetailsLayout2;

  @NonNull
  public final RelativeLayout rlHeading;

  /**
   * Found by id lookup, not taken from the root, so it is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final TextView tvInterestSlabChangeDate;

  @NonNull
  public final TextView tvInterestToBePaid;

  @NonNull
  public final TextView tvLoanAmt;

  @NonNull
  public final TextView tvLoanScheme;

  @NonNull
  public final TextView txtDueAmountLabel;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup. Only its absence can
   * make bind fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen lookups have
   * returned non-null.
   */
  private BigLoansMoreDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout llTextLayout2, @NonNull RelativeLayout rlDetailLayout1,
      @NonNull RelativeLayout rlDetailsLayout2, @NonNull RelativeLayout rlHeading,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlTextLayout1,
      @NonNull TextView tvInterestSlabChangeDate, @NonNull TextView tvInterestToBePaid,
      @NonNull TextView tvLoanAmt, @NonNull TextView tvLoanScheme,
      @NonNull TextView txtDueAmountLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTextLayout2 = llTextLayout2;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlDetailsLayout2 = rlDetailsLayout2;
    this.rlHeading = rlHeading;
    this.rlMainLayout = rlMainLayout;
    this.rlTextLayout1 = rlTextLayout1;
    this.tvInterestSlabChangeDate = tvInterestSlabChangeDate;
    this.tvInterestToBePaid = tvInterestToBePaid;
    this.tvLoanAmt = tvLoanAmt;
    this.tvLoanScheme = tvLoanScheme;
    this.txtDueAmountLabel = txtDueAmountLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigLoansMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigLoansMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, and attaching is done by hand below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.big_loans_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigLoansMoreDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // empty_view is checked first, so when it is missing the message names it, whichever other
      // views are also gone.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Typed LinearLayout, unlike the RelativeLayout lookups after it; the element with this id
      // must match or the assignment throws ClassCastException.
      id = R.id.ll_text_layout2;
      LinearLayout llTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_detail_layout1;
      RelativeLayout rlDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_details_layout2;
      RelativeLayout rlDetailsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsLayout2 == null) {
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

      id = R.id.tv_interest_slab_change_date;
      TextView tvInterestSlabChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestSlabChangeDate == null) {
        break missingId;
      }

      id = R.id.tv_interest_to_be_paid;
      TextView tvInterestToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestToBePaid == null) {
        break missingId;
      }

      id = R.id.tv_loan_amt;
      TextView tvLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmt == null) {
        break missingId;
      }

      id = R.id.tv_loan_scheme;
      TextView tvLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanScheme == null) {
        break missingId;
      }

      id = R.id.txt_due_amount_label;
      TextView txtDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmountLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type. A root that is not a RelativeLayout throws ClassCastException here.
      return new BigLoansMoreDetailsBinding((RelativeLayout) rootView, emptyView, llTextLayout2,
          rlDetailLayout1, rlDetailsLayout2, rlHeading, rlMainLayout, rlTextLayout1,
          tvInterestSlabChangeDate, tvInterestToBePaid, tvLoanAmt, tvLoanScheme, txtDueAmountLabel,
          viewLine);
    }
    // id still holds the lookup that broke out. For example, if tv_loan_amt is missing, the
    // message ends in id/tv_loan_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
