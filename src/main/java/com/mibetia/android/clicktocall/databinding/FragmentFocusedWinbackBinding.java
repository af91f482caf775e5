/*
 * Turns the focused-winback layout into a holder of seventeen typed child views plus the root
 * RelativeLayout. Callers use one of the inflate overloads, which inflate the layout and pass its
 * root to bind, or call bind directly on a root they inflated. bind fetches the children in a
 * fixed order: four cards, four arrow layouts, four indicator layouts, four progress texts and a
 * final text. It stops at the first absent one with an exception naming it. The root is cast only
 * after all seventeen lookups succeed, and the constructor copies everything into final fields.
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

public final class FragmentFocusedWinbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four cards are fetched first and in this order, so a missing card is reported ahead of any
   * missing arrow, indicator or text view.
   */
  @NonNull
  public final CardView cardInterested;

  @NonNull
  public final CardView cardNewLeads;

  @NonNull
  public final CardView cardPtc;

  @NonNull
  public final CardView cardPtcBreached;

  /**
   * Typed as RelativeLayout: the view with ID img_arrow_button_1 must be a RelativeLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  @NonNull
  public final RelativeLayout imgArrowButton3;

  @NonNull
  public final RelativeLayout imgArrowButton4;

  @NonNull
  public final RelativeLayout rlIndicatorLayout1;

  @NonNull
  public final RelativeLayout rlIndicatorLayout2;

  @NonNull
  public final RelativeLayout rlIndicatorLayout3;

  @NonNull
  public final RelativeLayout rlIndicatorLayout4;

  /**
   * Each progress field is a TextView looked up by its own ID; they are checked after all four
   * indicator layouts.
   */
  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView txtFreshBase;

  /**
   * Private and reached only from bind, which passes the root and seventeen views already checked
   * non-null, in the same order as the fields.
   */
  private FragmentFocusedWinbackBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInterested, @NonNull CardView cardNewLeads,
      @NonNull CardView cardPtc, @NonNull CardView cardPtcBreached,
      @NonNull RelativeLayout imgArrowButton1, @NonNull RelativeLayout imgArrowButton2,
      @NonNull RelativeLayout imgArrowButton3, @NonNull RelativeLayout imgArrowButton4,
      @NonNull RelativeLayout rlIndicatorLayout1, @NonNull RelativeLayout rlIndicatorLayout2,
      @NonNull RelativeLayout rlIndicatorLayout3, @NonNull RelativeLayout rlIndicatorLayout4,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull TextView tvProgress4, @NonNull TextView txtFreshBase) {
    this.rootView = rootView;
    this.cardInterested = cardInterested;
    this.cardNewLeads = cardNewLeads;
    this.cardPtc = cardPtc;
    this.cardPtcBreached = cardPtcBreached;
    this.imgArrowButton1 = imgArrowButton1;
    this.imgArrowButton2 = imgArrowButton2;
    this.imgArrowButton3 = imgArrowButton3;
    this.imgArrowButton4 = imgArrowButton4;
    this.rlIndicatorLayout1 = rlIndicatorLayout1;
    this.rlIndicatorLayout2 = rlIndicatorLayout2;
    this.rlIndicatorLayout3 = rlIndicatorLayout3;
    this.rlIndicatorLayout4 = rlIndicatorLayout4;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.txtFreshBase = txtFreshBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusedWinbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller must place getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusedWinbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only gives layout params, and the addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focused_winback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusedWinbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_interested;
      // A lookup either yields the view or null when no view below rootView has the ID; null sends
      // control past the block to the throw.
      CardView cardInterested = ViewBindings.findChildViewById(rootView, id);
      if (cardInterested == null) {
        break missingId;
      }

      id = R.id.card_new_leads;
      CardView cardNewLeads = ViewBindings.findChildViewById(rootView, id);
      if (cardNewLeads == null) {
        break missingId;
      }

      id = R.id.card_ptc;
      CardView cardPtc = ViewBindings.findChildViewById(rootView, id);
      if (cardPtc == null) {
        break missingId;
      }

      id = R.id.card_ptc_breached;
      CardView cardPtcBreached = ViewBindings.findChildViewById(rootView, id);
      if (cardPtcBreached == null) {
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

      id = R.id.img_arrow_button_4;
      RelativeLayout imgArrowButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowButton4 == null) {
        break missingId;
      }

      // Indicator layouts come after the arrow layouts; with img_arrow_button_4 and
      // rl_indicator_layout_1 both absent, only img_arrow_button_4 is reported.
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

      id = R.id.rl_indicator_layout_4;
      RelativeLayout rlIndicatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorLayout4 == null) {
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

      id = R.id.tv_progress_4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      // Last lookup: reaching this point means all sixteen earlier views were found.
      id = R.id.txt_fresh_base;
      TextView txtFreshBase = ViewBindings.findChildViewById(rootView, id);
      if (txtFreshBase == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout is caught only here, after every child lookup, and
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentFocusedWinbackBinding((RelativeLayout) rootView, cardInterested,
          cardNewLeads, cardPtc, cardPtcBreached, imgArrowButton1, imgArrowButton2, imgArrowButton3,
          imgArrowButton4, rlIndicatorLayout1, rlIndicatorLayout2, rlIndicatorLayout3,
          rlIndicatorLayout4, tvProgress1, tvProgress2, tvProgress3, tvProgress4, txtFreshBase);
    }
    // id is still the ID of the failed lookup, so the resource name in the message, for example
    // one ending in id/tv_progress_3, points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
