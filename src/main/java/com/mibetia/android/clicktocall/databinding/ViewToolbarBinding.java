/*
 * Binds the view_toolbar layout, whose root is a Toolbar, into typed fields for its back button
 * area, image and title. inflate builds the tree and hands the root to bind; bind finds the three
 * children by ID, reuses the root for the toolbar field, and only then calls the private
 * constructor.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * Same object as the toolbar field; both come from casting the root in bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView imgMuthootIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ViewToolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout backButton,
      @NonNull ImageView imgMuthootIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imgMuthootIcon = imgMuthootIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, which needs a non-null parent when
   * attachToParent is true; a later failure in bind leaves the root already attached.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_muthoot_icon;
      ImageView imgMuthootIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMuthootIcon == null) {
        break missingId;
      }

      // The toolbar is the root itself, which findChildViewById never returns because it searches
      // only below the root, so the root is cast instead; a root that is not a Toolbar throws
      // ClassCastException here, once the first two lookups pass.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((Toolbar) rootView, backButton, imgMuthootIcon, toolbar,
          toolbarTitle);
    }
    // id holds whichever of the three lookups failed first, in the order they run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
