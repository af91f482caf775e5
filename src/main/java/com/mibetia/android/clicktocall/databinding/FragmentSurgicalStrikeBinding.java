/*
 * Gathers the views of the fragment_surgical_strike layout (two cards and two RelativeLayouts)
 * into one object of final references. The inflate overloads parse the layout and pass its root to
 * bind, which searches for the four children in order and throws on the first one that is absent.
 * A returned binding therefore never holds a null field.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class FragmentSurgicalStrikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFollowup;

  @NonNull
  public final CardView cardFreshbase;

  /**
   * Typed as RelativeLayout: the view under img_arrow_button_1 must be a RelativeLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  private FragmentSurgicalStrikeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFollowup, @NonNull CardView cardFreshbase,
      @NonNull RelativeLayout imgArrowButton1, @NonNull RelativeLayout imgArrowButton2) {
    this.rootView = rootView;
    this.cardFollowup = cardFollowup;
    this.cardFreshbase = cardFreshbase;
    this.imgArrowButton1 = imgArrowButton1;
    this.imgArrowButton2 = imgArrowButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgicalStrikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout params; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentSurgicalStrikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surgical_strike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgicalStrikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so on a break id names the first missing view; for
    // example, a missing card_freshbase leaves id equal to R.id.card_freshbase and skips both
    // arrow lookups.
    missingId: {
      id = R.id.card_followup;
      CardView cardFollowup = ViewBindings.findChildViewById(rootView, id);
      if (cardFollowup == null) {
        break missingId;
      }

      id = R.id.card_freshbase;
      CardView cardFreshbase = ViewBindings.findChildViewById(rootView, id);
      if (cardFreshbase == null) {
        break missingId;
      }

      id = R.id.img_arrow_button_1;
      RelativeLayout imgArrowButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_button_2;
      RelativeLayout imgArrowButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all four lookups have passed.
      return new FragmentSurgicalStrikeBinding((RelativeLayout) rootView, cardFollowup, cardFreshbase,
          imgArrowButton1, imgArrowButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
