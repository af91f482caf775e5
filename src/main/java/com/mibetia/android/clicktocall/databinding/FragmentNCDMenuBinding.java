/*
 * Holds typed references to every view of a menu screen under a RelativeLayout root: three cards,
 * three circular progress bars with their text readouts, three arrow buttons, three indicator
 * layouts and three more text labels. Both inflate overloads funnel into bind, which resolves the
 * eighteen children one by one in a fixed order and stops at the first that is absent. All fields
 * are final and set once in the private constructor, so a holder exists only when every child was
 * found. getRoot hands back the root for the caller to display or attach.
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
import com.mibetia.android.clicktocall.util.viewutil.CircularProgressBar;

public final class FragmentNCDMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardActiveBase;

  @NonNull
  public final CardView cardCallBack;

  @NonNull
  public final CardView cardInactiveBase;

  /**
   * The numbered groups line up by suffix: each progress bar, arrow button, indicator layout and
   * progress text ending in the same digit is bound from an id ending in that digit.
   */
  @NonNull
  public final CircularProgressBar circularprogressbar1;

  @NonNull
  public final CircularProgressBar circularprogressbar2;

  @NonNull
  public final CircularProgressBar circularprogressbar3;

  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  @NonNull
  public final RelativeLayout imgArrowButton3;

  @NonNull
  public final RelativeLayout rlIndicatorLayout1;

  @NonNull
  public final RelativeLayout rlIndicatorLayout2;

  @NonNull
  public final RelativeLayout rlIndicatorLayout3;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView txtBrokenPtp;

  @NonNull
  public final TextView txtCallBack;

  @NonNull
  public final TextView txtFreshBase;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentNCDMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardActiveBase, @NonNull CardView cardCallBack,
      @NonNull CardView cardInactiveBase, @NonNull CircularProgressBar circularprogressbar1,
      @NonNull CircularProgressBar circularprogressbar2,
      @NonNull CircularProgressBar circularprogressbar3, @NonNull RelativeLayout imgArrowButton1,
      @NonNull RelativeLayout imgArrowButton2, @NonNull RelativeLayout imgArrowButton3,
      @NonNull RelativeLayout rlIndicatorLayout1, @NonNull RelativeLayout rlIndicatorLayout2,
      @NonNull RelativeLayout rlIndicatorLayout3, @NonNull TextView tvProgress1,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView txtBrokenPtp,
      @NonNull TextView txtCallBack, @NonNull TextView txtFreshBase) {
    this.rootView = rootView;
    this.cardActiveBase = cardActiveBase;
    this.cardCallBack = cardCallBack;
    this.cardInactiveBase = cardInactiveBase;
    this.circularprogressbar1 = circularprogressbar1;
    this.circularprogressbar2 = circularprogressbar2;
    this.circularprogressbar3 = circularprogressbar3;
    this.imgArrowButton1 = imgArrowButton1;
    this.imgArrowButton2 = imgArrowButton2;
    this.imgArrowButton3 = imgArrowButton3;
    this.rlIndicatorLayout1 = rlIndicatorLayout1;
    this.rlIndicatorLayout2 = rlIndicatorLayout2;
    this.rlIndicatorLayout3 = rlIndicatorLayout3;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.txtBrokenPtp = txtBrokenPtp;
    this.txtCallBack = txtCallBack;
    this.txtFreshBase = txtFreshBase;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, not a copy or a fresh inflation, so
   * repeated calls give the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot itself.
   */
  @NonNull
  public static FragmentNCDMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNCDMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return the parent;
    // when attachToParent is set, the root is added afterwards, so bind still receives the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_n_c_d_menu, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNCDMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in declaration order; if card_active_base is found but card_call_back is not,
      // the block is left with id set to card_call_back and none of the later children are
      // searched.
      id = R.id.card_active_base;
      CardView cardActiveBase = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveBase == null) {
        break missingId;
      }

      id = R.id.card_call_back;
      CardView cardCallBack = ViewBindings.findChildViewById(rootView, id);
      if (cardCallBack == null) {
        break missingId;
      }

      id = R.id.card_inactive_base;
      CardView cardInactiveBase = ViewBindings.findChildViewById(rootView, id);
      if (cardInactiveBase == null) {
        break missingId;
      }

      id = R.id.circularprogressbar1;
      CircularProgressBar circularprogressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (circularprogressbar1 == null) {
        break missingId;
      }

      id = R.id.circularprogressbar2;
      CircularProgressBar circularprogressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (circularprogressbar2 == null) {
        break missingId;
      }

      id = R.id.circularprogressbar3;
      CircularProgressBar circularprogressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (circularprogressbar3 == null) {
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

      id = R.id.img_arrow_button_3;
      RelativeLayout imgArrowButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton3 == null) {
        break missingId;
      }

      id = R.id.rl_indicator_layout_1;
      RelativeLayout rlIndicatorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_indicator_layout_2;
      RelativeLayout rlIndicatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_indicator_layout_3;
      RelativeLayout rlIndicatorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.txt_broken_ptp;
      TextView txtBrokenPtp = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokenPtp == null) {
        break missingId;
      }

      id = R.id.txt_call_back;
      TextView txtCallBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCallBack == null) {
        break missingId;
      }

      id = R.id.txt_fresh_base;
      TextView txtFreshBase = ViewBindings.findChildViewById(rootView, id);
      if (txtFreshBase == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentNCDMenuBinding((RelativeLayout) rootView, cardActiveBase, cardCallBack,
          cardInactiveBase, circularprogressbar1, circularprogressbar2, circularprogressbar3,
          imgArrowButton1, imgArrowButton2, imgArrowButton3, rlIndicatorLayout1, rlIndicatorLayout2,
          rlIndicatorLayout3, tvProgress1, tvProgress2, tvProgress3, txtBrokenPtp, txtCallBack,
          txtFreshBase);
    }
    // getResourceName turns the integer id left by the failed lookup into its package:type/entry
    // name, so the message identifies exactly which child is missing from the layout rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
