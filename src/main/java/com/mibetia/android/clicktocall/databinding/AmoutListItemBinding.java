/*
 * Binds a list item layout holding a card, an arrow container and an amount text. inflate creates
 * the tree from R.layout.amout_list_item and passes it to bind. bind finds the three views in a
 * fixed order and returns them with the RelativeLayout root; the first one missing stops binding
 * with a NullPointerException.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class AmoutListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout imgArrowButton;

  @NonNull
  public final TextView tvAmount;

  private AmoutListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull RelativeLayout imgArrowButton, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgArrowButton = imgArrowButton;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because parent.addView runs on it. The
    // one-argument inflate uses no parent and returns the root detached.
    View root = inflater.inflate(R.layout.amout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmoutListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_arrow_button;
      RelativeLayout imgArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout. It runs only after
      // all three lookups have succeeded.
      return new AmoutListItemBinding((RelativeLayout) rootView, cardview, imgArrowButton,
          tvAmount);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_amount gives a
    // message ending in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
