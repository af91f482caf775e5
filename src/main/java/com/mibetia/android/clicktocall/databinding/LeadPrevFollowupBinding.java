/*
 * Holds typed references to the views of the lead_prev_followup layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id, and the private constructor stores the found
 * views in final fields. The root must be a RelativeLayout, and it also serves as
 * rlPrevFollowupMainLayout.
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

public final class LeadPrevFollowupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlPrevFollowupMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Not looked up among the children: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlPrevFollowupMainLayout;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNoPrevFollowups;

  @NonNull
  public final View viewLine;

  private LeadPrevFollowupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDetailLayout1, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlPrevFollowupMainLayout, @NonNull RelativeLayout rlTextLayout1,
      @NonNull TextView tvDate, @NonNull TextView tvFeedback, @NonNull TextView tvNoPrevFollowups,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlMainLayout = rlMainLayout;
    this.rlPrevFollowupMainLayout = rlPrevFollowupMainLayout;
    this.rlTextLayout1 = rlTextLayout1;
    this.tvDate = tvDate;
    this.tvFeedback = tvFeedback;
    this.tvNoPrevFollowups = tvNoPrevFollowups;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes no parent, so the caller gets a detached view tree and must place
   * getRoot() itself.
   */
  @NonNull
  public static LeadPrevFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadPrevFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout
    // parameters are built for it, and attaching happens below. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lead_prev_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadPrevFollowupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, for the error message.
    int id;
    missingId: {
      id = R.id.rl_detail_layout_1;
      RelativeLayout rlDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      // The root is this view, so the cast fails with ClassCastException if the layout's top
      // element is not a RelativeLayout.
      RelativeLayout rlPrevFollowupMainLayout = (RelativeLayout) rootView;

      id = R.id.rl_text_layout_1;
      RelativeLayout rlTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_no_prev_followups;
      TextView tvNoPrevFollowups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrevFollowups == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LeadPrevFollowupBinding((RelativeLayout) rootView, rlDetailLayout1, rlMainLayout,
          rlPrevFollowupMainLayout, rlTextLayout1, tvDate, tvFeedback, tvNoPrevFollowups,
          viewLine);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if every view before tv_date is found and tv_date is absent, the message
    // reports tv_date even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
