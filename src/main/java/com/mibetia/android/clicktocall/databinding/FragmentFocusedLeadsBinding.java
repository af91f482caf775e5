/*
 * Turns the focused-leads layout, a RelativeLayout root with four cards and four arrow layouts,
 * into a holder of typed view fields. inflate builds the view tree and hands its root to bind.
 * bind fetches the eight children in declaration order, throws on the first absent one, and casts
 * the root only after every child is found.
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

public final class FragmentFocusedLeadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGoldLoan;

  @NonNull
  public final CardView cardHomeLoan;

  @NonNull
  public final CardView cardPersonalLoan;

  @NonNull
  public final CardView cardTwoWheelerLoan;

  /**
   * Typed as RelativeLayout, so the view carrying img_arrow_button_1 in the layout must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout imgArrowButton1;

  @NonNull
  public final RelativeLayout imgArrowButton2;

  @NonNull
  public final RelativeLayout imgArrowButton3;

  @NonNull
  public final RelativeLayout imgArrowButton4;

  /**
   * Private: bind is the only path in, and it passes every view already checked non-null.
   */
  private FragmentFocusedLeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGoldLoan, @NonNull CardView cardHomeLoan,
      @NonNull CardView cardPersonalLoan, @NonNull CardView cardTwoWheelerLoan,
      @NonNull RelativeLayout imgArrowButton1, @NonNull RelativeLayout imgArrowButton2,
      @NonNull RelativeLayout imgArrowButton3, @NonNull RelativeLayout imgArrowButton4) {
    this.rootView = rootView;
    this.cardGoldLoan = cardGoldLoan;
    this.cardHomeLoan = cardHomeLoan;
    this.cardPersonalLoan = cardPersonalLoan;
    this.cardTwoWheelerLoan = cardTwoWheelerLoan;
    this.imgArrowButton1 = imgArrowButton1;
    this.imgArrowButton2 = imgArrowButton2;
    this.imgArrowButton3 = imgArrowButton3;
    this.imgArrowButton4 = imgArrowButton4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusedLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusedLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_focused_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusedLeadsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_gold_loan;
      // The generic result is cast to the local's type, so a view with this ID but another class
      // throws ClassCastException here instead of counting as missing.
      CardView cardGoldLoan = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldLoan == null) {
        break missingId;
      }

      id = R.id.card_home_loan;
      CardView cardHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeLoan == null) {
        break missingId;
      }

      id = R.id.card_personal_loan;
      CardView cardPersonalLoan = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalLoan == null) {
        break missingId;
      }

      id = R.id.card_two_wheeler_loan;
      CardView cardTwoWheelerLoan = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoWheelerLoan == null) {
        break missingId;
      }

      // The four arrow layouts are fetched after all four cards, so a layout missing both a card
      // and an arrow reports the card.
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

      // The root cast comes last: a root that is not a RelativeLayout is only detected once all
      // eight children were found.
      return new FragmentFocusedLeadsBinding((RelativeLayout) rootView, cardGoldLoan, cardHomeLoan,
          cardPersonalLoan, cardTwoWheelerLoan, imgArrowButton1, imgArrowButton2, imgArrowButton3,
          imgArrowButton4);
    }
    // id holds the last ID tried; if card_home_loan were absent, the exception would name it and
    // no later ID would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
