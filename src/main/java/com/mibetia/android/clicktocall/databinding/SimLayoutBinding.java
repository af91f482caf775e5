/*
 * Binds the sim_layout views to typed fields: two LinearLayout containers and two TextViews, held
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds
 * all four children by id and returns a binding only when each one exists; otherwise it throws
 * with the missing resource's name.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class SimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final LinearLayout simOne;

  @NonNull
  public final LinearLayout simTwo;

  /**
   * Private; only bind, after its null checks, creates instances.
   */
  private SimLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull LinearLayout simOne, @NonNull LinearLayout simTwo) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number2 = number2;
    this.simOne = simOne;
    this.simTwo = simTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent, so bind searches and casts the
    // right view; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order decides the error: if both number_1 and sim_two are missing, only number_1 is
      // reported, because the block exits at the first failed check.
      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.sim_one;
      LinearLayout simOne = ViewBindings.findChildViewById(rootView, id);
      if (simOne == null) {
        break missingId;
      }

      id = R.id.sim_two;
      LinearLayout simTwo = ViewBindings.findChildViewById(rootView, id);
      if (simTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after all
      // four children were found.
      return new SimLayoutBinding((ConstraintLayout) rootView, number1, number2, simOne, simTwo);
    }
    // Reached only via a break; the int id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
