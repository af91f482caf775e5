/*
 * Binds the home activity layout. inflate builds the view tree from R.layout.activity_home and
 * hands it to bind, which finds the bottom navigation, two LinearLayouts and the toolbar container
 * and keeps them as fields. The toolbar container is wrapped in its own ViewToolbarBinding, so
 * callers reach its children through toolbarContainer. If any required view is absent, bind throws
 * a NullPointerException naming that view's resource.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnav;

  @NonNull
  public final LinearLayout callGif;

  @NonNull
  public final LinearLayout noConnectionGif;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ViewToolbarBinding toolbarContainer;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomnav, @NonNull LinearLayout callGif,
      @NonNull LinearLayout noConnectionGif, @NonNull CoordinatorLayout rootLayout,
      @NonNull ViewToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bottomnav = bottomnav;
    this.callGif = callGif;
    this.noConnectionGif = noConnectionGif;
    this.rootLayout = rootLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params, and attaches by
    // hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomnav;
      BottomNavigationView bottomnav = ViewBindings.findChildViewById(rootView, id);
      if (bottomnav == null) {
        break missingId;
      }

      id = R.id.callGif;
      LinearLayout callGif = ViewBindings.findChildViewById(rootView, id);
      if (callGif == null) {
        break missingId;
      }

      id = R.id.noConnectionGif;
      LinearLayout noConnectionGif = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionGif == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it is cast rather than looked up by id. The cast
      // throws ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested binding is built only once the container has been found. Any views it requires
      // are checked by ViewToolbarBinding.bind, not here.
      ViewToolbarBinding binding_toolbarContainer = ViewToolbarBinding.bind(toolbarContainer);

      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomnav, callGif,
          noConnectionGif, rootLayout, binding_toolbarContainer);
    }
    // Reached only through a break, with id still holding the lookup that failed. If callGif and
    // toolbar_container are both absent, the message names callGif because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
