/*
 * Binds the views of the pnpa_npa_status_fragment layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-one child views by id and passes them, with the root, to the private
 * constructor. Callers may also call bind directly on a tree inflated elsewhere. Any absent id
 * makes bind throw rather than return a partly filled object, and every field is final, so a
 * binding holds the views found at bind time.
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

public final class PnpaNpaStatusFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBrokenPtp;

  @NonNull
  public final CardView cardCallBack;

  @NonNull
  public final CardView cardFreshBase;

  /**
   * The fields numbered 1 to 3 form parallel sets (progress bar, arrow container, indicator
   * container, progress text). Each is looked up on its own, and nothing here links members of a
   * set beyond the shared suffix.
   */
  @NonNull
  public final CircularProgressBar circularprogressbar1;

  @NonNull
  public final CircularProgressBar circularprogressbar2;

  @NonNull
  public final CircularProgressBar circularprogressbar3;

  /**
   * findChildViewById is generic, so the type of each field is checked only when bind assigns the
   * result. If the view carrying this id is not a RelativeLayout, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  @NonNull
  public final RelativeLayout imgArrowButton3;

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
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PnpaNpaStatusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBrokenPtp, @NonNull CardView cardCallBack,
      @NonNull CardView cardFreshBase, @NonNull CircularProgressBar circularprogressbar1,
      @NonNull CircularProgressBar circularprogressbar2,
      @NonNull CircularProgressBar circularprogressbar3,
      @NonNull RelativeLayout imgArrowButton1, @NonNull RelativeLayout imgArrowButton2,
      @NonNull RelativeLayout imgArrowButton3, @NonNull RelativeLayout rlBrokenPtp,
      @NonNull RelativeLayout rlCallBack, @NonNull RelativeLayout rlFreshBase,
      @NonNull RelativeLayout rlIndicatorLayout1, @NonNull RelativeLayout rlIndicatorLayout2,
      @NonNull RelativeLayout rlIndicatorLayout3, @NonNull TextView tvProgress1,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull TextView txtBrokenPtp, @NonNull TextView txtCallBack,
      @NonNull TextView txtFreshBase) {
    this.rootView = rootView;
    this.cardBrokenPtp = cardBrokenPtp;
    this.cardCallBack = cardCallBack;
    this.cardFreshBase = cardFreshBase;
    this.circularprogressbar1 = circularprogressbar1;
    this.circularprogressbar2 = circularprogressbar2;
    this.circularprogressbar3 = circularprogressbar3;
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

  /**
   * Returns the view that must be added to a window or parent; all the child fields lie beneath
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the root get no parent to build layout params
   * from, and nothing is attached. The caller must place the returned root in a hierarchy itself.
   */
  @NonNull
  public static PnpaNpaStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnpaNpaStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return parent, and bind would search and cast the wrong view. parent still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.pnpa_npa_status_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PnpaNpaStatusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order. Example: if card_broken_ptp is present but card_call_back is
      // not, the second check breaks out with id equal to R.id.card_call_back, and only that name
      // is reported even if later ids are also absent.
      id = R.id.card_broken_ptp;
      CardView cardBrokenPtp = ViewBindings.findChildViewById(rootView, id);
      if (cardBrokenPtp == null) {
        break missingId;
      }

      id = R.id.card_call_back;
      CardView cardCallBack = ViewBindings.findChildViewById(rootView, id);
      if (cardCallBack == null) {
        break missingId;
      }

      id = R.id.card_fresh_base;
      CardView cardFreshBase = ViewBindings.findChildViewById(rootView, id);
      if (cardFreshBase == null) {
        break missingId;
      }

      // Each progress bar id must sit on a CircularProgressBar or a subclass of it, or the
      // assignment throws ClassCastException.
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

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a RelativeLayout, even though every child
      // was found.
      return new PnpaNpaStatusFragmentBinding((RelativeLayout) rootView, cardBrokenPtp, cardCallBack,
          cardFreshBase, circularprogressbar1, circularprogressbar2, circularprogressbar3,
          imgArrowButton1, imgArrowButton2, imgArrowButton3, rlBrokenPtp, rlCallBack, rlFreshBase,
          rlIndicatorLayout1, rlIndicatorLayout2, rlIndicatorLayout3, tvProgress1, tvProgress2,
          tvProgress3, txtBrokenPtp, txtCallBack, txtFreshBase);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, and a NullPointerException is thrown because a required view
    // reference would otherwise be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
