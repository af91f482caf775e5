/*
 * Binds the custom_dialog_box layout, whose root is a CardView, to five typed child views: a
 * LinearLayout and four TextViews. inflate inflates the layout and passes the root to bind. bind
 * resolves text_layout, tv_cancel, tv_ok, tv_text and tv_title in that order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CustomDialogBoxBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private CustomDialogBoxBinding(@NonNull CardView rootView, @NonNull LinearLayout textLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id holds the id being looked up at each step, so after a break it is the first missing one.
    // With text_layout and tv_cancel present but tv_ok absent, the exception names tv_ok.
    missingId: {
      id = R.id.text_layout;
      // findChildViewById returns null when no view under rootView has this id, sending control
      // past the block.
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeeded; a ViewGroup root that is not
      // a CardView then throws ClassCastException.
      return new CustomDialogBoxBinding((CardView) rootView, textLayout, tvCancel, tvOk, tvText,
          tvTitle);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
