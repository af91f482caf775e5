/*
 * Gathers the views of the fragment_top_up_sub_bucket layout (three cards, three indicator layouts
 * with progress texts, three rows with their labels, and three arrow views) into one object of
 * final references. The inflate overloads parse the layout and pass the root to bind. bind
 * searches for eighteen children in a fixed order and throws on the first one that is absent, so a
 * returned binding always has every field set. getRoot returns the root bind received.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * The constructor is private and the fields are final, so bind is the only source of instances and
 * each binding stays fixed to one view tree.
 */
public final class FragmentTopUpSubBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCallBack;

  @NonNull
  public final CardView cardFiftySevenPaisa;

  @NonNull
  public final CardView cardOtherSchemes;

  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  /**
   * Unlike the two arrow fields above it, this one is an ImageButton, so the view under
   * img_arrow_button_3 must be an ImageButton, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imgArrowButton3;

  @NonNull
  public final RelativeLayout rlBrokenPtp;

  @NonNull
  public final RelativeLayout rlCallBack;

  @NonNull
  public final RelativeLayout rlFreshBase;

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
   * bind's return statement must pass arguments in exactly this order; with nine RelativeLayout
   * and six TextView parameters, swapping two of the same type compiles but wires the wrong view
   * to a field.
   */
  private FragmentTopUpSubBucketBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCallBack, @NonNull CardView cardFiftySevenPaisa,
      @NonNull CardView cardOtherSchemes, @NonNull RelativeLayout imgArrowButton1,
      @NonNull RelativeLayout imgArrowButton2, @NonNull ImageButton imgArrowButton3,
      @NonNull RelativeLayout rlBrokenPtp, @NonNull RelativeLayout rlCallBack,
      @NonNull RelativeLayout rlFreshBase, @NonNull RelativeLayout rlIndicatorLayout1,
      @NonNull RelativeLayout rlIndicatorLayout2, @NonNull RelativeLayout rlIndicatorLayout3,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull TextView txtBrokenPtp, @NonNull TextView txtCallBack, @NonNull TextView txtFreshBase) {
    this.rootView = rootView;
    this.cardCallBack = cardCallBack;
    this.cardFiftySevenPaisa = cardFiftySevenPaisa;
    this.cardOtherSchemes = cardOtherSchemes;
    this.imgArrowButton1 = imgArrowButton1;
    this.imgArrowButton2 = imgArrowButton2;
    this.imgArrowButton3 = imgArrowButton3;
    this.rlBrokenPtp = rlBrokenPtp;
    this.rlCallBack = rlCallBack;
    this.rlFreshBase = rlFreshBase;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no parent layout params and the caller
   * must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentTopUpSubBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only contributes layout params; attaching
   * goes through addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTopUpSubBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_sub_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpSubBucketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search so that, after a break, it still identifies the view that
    // was not found; nothing after the failing lookup runs.
    missingId: {
      id = R.id.card_call_back;
      CardView cardCallBack = ViewBindings.findChildViewById(rootView, id);
      if (cardCallBack == null) {
        break missingId;
      }

      id = R.id.card_fifty_seven_paisa;
      CardView cardFiftySevenPaisa = ViewBindings.findChildViewById(rootView, id);
      if (cardFiftySevenPaisa == null) {
        break missingId;
      }

      id = R.id.card_other_schemes;
      CardView cardOtherSchemes = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherSchemes == null) {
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

      // For example, if img_arrow_button_3 is absent, the five earlier lookups have passed, the
      // break leaves id equal to R.id.img_arrow_button_3, and the remaining twelve lookups are
      // skipped.
      id = R.id.img_arrow_button_3;
      ImageButton imgArrowButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton3 == null) {
        break missingId;
      }

      id = R.id.rl_broken_ptp;
      RelativeLayout rlBrokenPtp = ViewBindings.findChildViewById(rootView, id);
      if (rlBrokenPtp == null) {
        break missingId;
      }

      id = R.id.rl_call_back;
      RelativeLayout rlCallBack = ViewBindings.findChildViewById(rootView, id);
      if (rlCallBack == null) {
        break missingId;
      }

      id = R.id.rl_fresh_base;
      RelativeLayout rlFreshBase = ViewBindings.findChildViewById(rootView, id);
      if (rlFreshBase == null) {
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

      // Reached only when all eighteen lookups succeed; the root is cast here, so a root that is
      // not a RelativeLayout throws ClassCastException only at this point.
      return new FragmentTopUpSubBucketBinding((RelativeLayout) rootView, cardCallBack,
          cardFiftySevenPaisa, cardOtherSchemes, imgArrowButton1, imgArrowButton2,
          imgArrowButton3, rlBrokenPtp, rlCallBack, rlFreshBase, rlIndicatorLayout1,
          rlIndicatorLayout2, rlIndicatorLayout3, tvProgress1, tvProgress2, tvProgress3,
          txtBrokenPtp, txtCallBack, txtFreshBase);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into its
    // package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
