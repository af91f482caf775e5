/*
 * Binds the count_down_dialog layout, a CardView root holding the tv_msg and tv_timer text views.
 * inflate inflates the layout and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class CountDownDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTimer;

  private CountDownDialogBinding(@NonNull CardView rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the parent only supplies layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.count_down_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run tv_msg then tv_timer. If both are missing, id still holds R.id.tv_msg at the
    // break, so only tv_msg is reported.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a non-CardView root containing them
      // ends in ClassCastException.
      return new CountDownDialogBinding((CardView) rootView, tvMsg, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
