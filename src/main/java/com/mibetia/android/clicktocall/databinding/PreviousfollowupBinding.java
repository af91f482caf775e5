/*
 * Binds the previousfollowup layout's views to typed fields. inflate builds the tree and passes
 * its root to bind, which checks twelve child ids in order and then calls the private constructor.
 * The root is stored twice, as rootView and as rlPrevFollowupMainLayout, so both getters refer to
 * one object. A missing id stops bind with an exception that names the resource, and no binding
 * object is returned.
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

public final class PreviousfollowupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDetailLayout1;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlPrevFollowupMainLayout;

  @NonNull
  public final RelativeLayout rlTextLayout1;

  @NonNull
  public final RelativeLayout rlTextLayout2;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvCalledbyName;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNoPrevFollowups;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtFeedback;

  /**
   * Typed as plain View, so any view class carrying view_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private PreviousfollowupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDetailLayout1, @NonNull RelativeLayout rlHeading,
      @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlPrevFollowupMainLayout, @NonNull RelativeLayout rlTextLayout1,
      @NonNull RelativeLayout rlTextLayout2, @NonNull TextView tvCallDate,
      @NonNull TextView tvCalledbyName, @NonNull TextView tvFeedback,
      @NonNull TextView tvNoPrevFollowups, @NonNull TextView txtDateLabel,
      @NonNull TextView txtFeedback, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlDetailLayout1 = rlDetailLayout1;
    this.rlHeading = rlHeading;
    this.rlMainLayout = rlMainLayout;
    this.rlPrevFollowupMainLayout = rlPrevFollowupMainLayout;
    this.rlTextLayout1 = rlTextLayout1;
    this.rlTextLayout2 = rlTextLayout2;
    this.tvCallDate = tvCallDate;
    this.tvCalledbyName = tvCalledbyName;
    this.tvFeedback = tvFeedback;
    this.tvNoPrevFollowups = tvNoPrevFollowups;
    this.txtDateLabel = txtDateLabel;
    this.txtFeedback = txtFeedback;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousfollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, which bind needs for
    // its lookups and casts.
    View root = inflater.inflate(R.layout.previousfollowup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousfollowupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks follow field order. Example: if rl_detail_layout_1 is absent, the block exits on
      // the first check and later ids are never looked up.
      id = R.id.rl_detail_layout_1;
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

      // No lookup here: the root itself fills this field, cast without a null check. It can never
      // be the reported missing view, and the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlPrevFollowupMainLayout = (RelativeLayout) rootView;

      id = R.id.rl_text_layout_1;
      RelativeLayout rlTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_text_layout_2;
      RelativeLayout rlTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayout2 == null) {
        break missingId;
      }

      // Lookup is by exact resource id, and this one is tv_Call_date with a capital C even though
      // the field is tvCallDate. A layout id spelled any other way would not match.
      id = R.id.tv_Call_date;
      TextView tvCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDate == null) {
        break missingId;
      }

      id = R.id.tv_calledby_name;
      TextView tvCalledbyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalledbyName == null) {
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

      id = R.id.txt_date_label;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every public field of the result is
      // non-null.
      return new PreviousfollowupBinding((RelativeLayout) rootView, rlDetailLayout1, rlHeading,
          rlMainLayout, rlPrevFollowupMainLayout, rlTextLayout1, rlTextLayout2, tvCallDate,
          tvCalledbyName, tvFeedback, tvNoPrevFollowups, txtDateLabel, txtFeedback, viewLine);
    }
    // Only reached by a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
