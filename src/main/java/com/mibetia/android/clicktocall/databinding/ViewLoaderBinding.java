/*
 * Binds the view_loader layout, a RelativeLayout root holding a CircularProgress and an image
 * view, into typed fields. inflate builds the tree and passes the root to bind, which looks up
 * both children by ID and only then calls the private constructor, so a built binding never holds
 * a null reference.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;
import com.mibetia.android.clicktocall.util.viewutil.CircularProgress;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgress circularProgressBar;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  private ViewLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgress circularProgressBar, @NonNull AppCompatImageView ivAppLogo) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.ivAppLogo = ivAppLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by addView only when asked; attachToParent true with a null
   * parent throws at addView, and the root is attached before bind can fail.
   */
  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // circular_progress_bar is checked first, so when both IDs are absent the error names it.
      id = R.id.circular_progress_bar;
      CircularProgress circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // missing-view message.
      return new ViewLoaderBinding((RelativeLayout) rootView, circularProgressBar, ivAppLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
