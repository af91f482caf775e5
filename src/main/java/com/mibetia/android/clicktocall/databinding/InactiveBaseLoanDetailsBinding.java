/*
 * Binds the inactive_base_loan_details layout to typed fields: a RelativeLayout root holding
 * heading, detail and text wrappers, several value and label text views, an empty-state text and a
 * divider view. inflate builds the tree and hands its root to bind. bind looks up thirteen
 * children by id in a fixed order, reuses the root as rlInactiveLoanDetailsMainLayout, and passes
 * all of them to the private constructor. The first missing child aborts the whole bind with an
 * exception naming its id, so a returned instance always has every field set.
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

/**
 * Every field is final and non-null after construction, and instances only come from bind, since
 * the constructor is private.
 */
public final class InactiveBaseLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView like the other text fields; nothing in this class shows or hides it, so any
   * empty-state switching is up to the caller.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlDetailsLayout2;

  @NonNull
  public final RelativeLayout rlHeading;

  /**
   * The root itself, so it is the same object getRoot() returns; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlInactiveLoanDetailsMainLayout;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final RelativeLayout rlTextLayout2;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvLastLoanAmount;

  @NonNull
  public final TextView tvLastLoanDisbursedDate;

  @NonNull
  public final TextView tvLoanClosedDate;

  @NonNull
  public final TextView txtDueAmountLabel;

  /**
   * Typed as plain View, so the layout element may be of any view class without breaking bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Does no checks of its own and relies on bind having verified each argument.
   */
  private InactiveBaseLoanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RelativeLayout rlDetailLayout1,
      @NonNull RelativeLayout rlDetailsLayout2, @NonNull RelativeLayout rlHeading,
      @NonNull RelativeLayout rlInactiveLoanDetailsMainLayout,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlTextLayout1,
      @NonNull RelativeLayout rlTextLayout2, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvLastLoanAmount, @NonNull TextView tvLastLoanDisbursedDate,
      @NonNull TextView tvLoanClosedDate, @NonNull TextView txtDueAmountLabel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlDetailsLayout2 = rlDetailsLayout2;
    this.rlHeading = rlHeading;
    this.rlInactiveLoanDetailsMainLayout = rlInactiveLoanDetailsMainLayout;
    this.rlMainLayout = rlMainLayout;
    this.rlTextLayout1 = rlTextLayout1;
    this.rlTextLayout2 = rlTextLayout2;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvLastLoanAmount = tvLastLoanAmount;
    this.tvLastLoanDisbursedDate = tvLastLoanDisbursedDate;
    this.tvLoanClosedDate = tvLoanClosedDate;
    this.txtDueAmountLabel = txtDueAmountLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveBaseLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveBaseLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so inflate returns the layout root that bind needs rather
    // than parent; attaching is done separately and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.inactive_base_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveBaseLoanDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked one by one, and the first null stops the search. If both empty_view
      // and view_line are missing, only empty_view is reported.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The root cast happens here, between lookups. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before rl_main_layout and later ids are checked.
      RelativeLayout rlInactiveLoanDetailsMainLayout = (RelativeLayout) rootView;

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

      id = R.id.rl_text_layout2;
      RelativeLayout rlTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_loan_amount;
      TextView tvLastLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_last_loan_disbursed_date;
      TextView tvLastLoanDisbursedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoanDisbursedDate == null) {
        break missingId;
      }

      id = R.id.tv_loan_closed_date;
      TextView tvLoanClosedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanClosedDate == null) {
        break missingId;
      }

      id = R.id.txt_due_amount_label;
      TextView txtDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmountLabel == null) {
        break missingId;
      }

      // Looked up through a View-typed local, so any view class with this id satisfies the check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups succeed. rootView is cast again here and passed
      // alongside rlInactiveLoanDetailsMainLayout, so both refer to the same view.
      return new InactiveBaseLoanDetailsBinding((RelativeLayout) rootView, emptyView,
          rlDetailLayout1, rlDetailsLayout2, rlHeading, rlInactiveLoanDetailsMainLayout, rlMainLayout,
          rlTextLayout1, rlTextLayout2, tvCurrentStatus, tvLastLoanAmount, tvLastLoanDisbursedDate,
          tvLoanClosedDate, txtDueAmountLabel, viewLine);
    }
    // Example: with tv_loan_closed_date missing, id still holds R.id.tv_loan_closed_date, and the
    // message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
