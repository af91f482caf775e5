/*
 * Binds the fragment_two_wheeler_interested layout to typed fields: a save button, six spinners,
 * their RelativeLayout wrappers and several text views. inflate creates the view tree and hands
 * its root to bind. bind checks twenty-two required children in a fixed order and passes them with
 * the root to the private constructor. If any child is missing, bind throws instead of returning a
 * partly filled binding, so callers never see a null field. The binding only holds references and
 * keeps no other state; each inflate or bind call yields a separate instance.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Every public field is final and non-null once built, because bind rejects any missing child
 * before it calls the private constructor.
 */
public final class FragmentTwoWheelerInterestedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * RelativeLayout children looked up by id. Each one must exist in the layout, even if callers
   * never touch it, or bind throws.
   */
  @NonNull
  public final RelativeLayout rlSpinner1;

  @NonNull
  public final RelativeLayout rlSpinner2;

  @NonNull
  public final RelativeLayout rlSpinner3;

  @NonNull
  public final RelativeLayout rlSpinner4;

  @NonNull
  public final RelativeLayout rlSpinnerAddress;

  @NonNull
  public final RelativeLayout rlSpinnerProfLayout;

  @NonNull
  public final RelativeLayout rvItSpinner;

  @NonNull
  public final RelativeLayout rvProfitSpinner;

  @NonNull
  public final RelativeLayout rvPropSpinner;

  @NonNull
  public final RelativeLayout rvSalSpinner;

  /**
   * Spinner ids mix camelCase and snake_case, for example spinnerItFiling and spinner_profession,
   * yet all of them map to camelCase fields.
   */
  @NonNull
  public final Spinner spinnerItFiling;

  @NonNull
  public final Spinner spinnerPresAdd;

  @NonNull
  public final Spinner spinnerProfession;

  @NonNull
  public final Spinner spinnerProfit;

  @NonNull
  public final Spinner spinnerProperty;

  @NonNull
  public final Spinner spinnerSalaried;

  /**
   * TextView children are bound after all the spinners, so a missing TextView is reported only
   * once every Button, RelativeLayout and Spinner lookup has succeeded.
   */
  @NonNull
  public final TextView tvAnyProperty;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilingIt;

  @NonNull
  public final TextView tvProfitMore;

  @NonNull
  public final TextView tvSalaried;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * constructor itself checks nothing.
   */
  private FragmentTwoWheelerInterestedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull RelativeLayout rlSpinner1,
      @NonNull RelativeLayout rlSpinner2, @NonNull RelativeLayout rlSpinner3,
      @NonNull RelativeLayout rlSpinner4, @NonNull RelativeLayout rlSpinnerAddress,
      @NonNull RelativeLayout rlSpinnerProfLayout, @NonNull RelativeLayout rvItSpinner,
      @NonNull RelativeLayout rvProfitSpinner, @NonNull RelativeLayout rvPropSpinner,
      @NonNull RelativeLayout rvSalSpinner, @NonNull Spinner spinnerItFiling,
      @NonNull Spinner spinnerPresAdd, @NonNull Spinner spinnerProfession,
      @NonNull Spinner spinnerProfit, @NonNull Spinner spinnerProperty,
      @NonNull Spinner spinnerSalaried, @NonNull TextView tvAnyProperty,
      @NonNull TextView tvDate, @NonNull TextView tvFilingIt, @NonNull TextView tvProfitMore,
      @NonNull TextView tvSalaried) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlSpinner1 = rlSpinner1;
    this.rlSpinner2 = rlSpinner2;
    this.rlSpinner3 = rlSpinner3;
    this.rlSpinner4 = rlSpinner4;
    this.rlSpinnerAddress = rlSpinnerAddress;
    this.rlSpinnerProfLayout = rlSpinnerProfLayout;
    this.rvItSpinner = rvItSpinner;
    this.rvProfitSpinner = rvProfitSpinner;
    this.rvPropSpinner = rvPropSpinner;
    this.rvSalSpinner = rvSalSpinner;
    this.spinnerItFiling = spinnerItFiling;
    this.spinnerPresAdd = spinnerPresAdd;
    this.spinnerProfession = spinnerProfession;
    this.spinnerProfit = spinnerProfit;
    this.spinnerProperty = spinnerProperty;
    this.spinnerSalaried = spinnerSalaried;
    this.tvAnyProperty = tvAnyProperty;
    this.tvDate = tvDate;
    this.tvFilingIt = tvFilingIt;
    this.tvProfitMore = tvProfitMore;
    this.tvSalaried = tvSalaried;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view, typed as RelativeLayout because bind cast it. None of the public
    // fields refer to it.
    return rootView;
  }

  @NonNull
  public static FragmentTwoWheelerInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoWheelerInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself, and
    // parent, when given, only supplies layout params. Adding the root afterwards keeps bind
    // working on that root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_two_wheeler_interested, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoWheelerInterestedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. With both btn_save and
      // tv_date missing, for example, the exception names only btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rl_spinner_1;
      RelativeLayout rlSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner1 == null) {
        break missingId;
      }

      id = R.id.rl_spinner_2;
      RelativeLayout rlSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner2 == null) {
        break missingId;
      }

      id = R.id.rl_spinner_3;
      RelativeLayout rlSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner3 == null) {
        break missingId;
      }

      id = R.id.rl_spinner_4;
      RelativeLayout rlSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner4 == null) {
        break missingId;
      }

      id = R.id.rl_spinner_address;
      RelativeLayout rlSpinnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerAddress == null) {
        break missingId;
      }

      id = R.id.rl_spinner_prof_layout;
      RelativeLayout rlSpinnerProfLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerProfLayout == null) {
        break missingId;
      }

      id = R.id.rv_it_spinner;
      RelativeLayout rvItSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvItSpinner == null) {
        break missingId;
      }

      id = R.id.rv_profit_spinner;
      RelativeLayout rvProfitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvProfitSpinner == null) {
        break missingId;
      }

      id = R.id.rv_prop_spinner;
      RelativeLayout rvPropSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvPropSpinner == null) {
        break missingId;
      }

      id = R.id.rv_sal_spinner;
      RelativeLayout rvSalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvSalSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerItFiling;
      Spinner spinnerItFiling = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItFiling == null) {
        break missingId;
      }

      id = R.id.spinnerPresAdd;
      Spinner spinnerPresAdd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPresAdd == null) {
        break missingId;
      }

      id = R.id.spinner_profession;
      Spinner spinnerProfession = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfession == null) {
        break missingId;
      }

      id = R.id.spinnerProfit;
      Spinner spinnerProfit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfit == null) {
        break missingId;
      }

      id = R.id.spinnerProperty;
      Spinner spinnerProperty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProperty == null) {
        break missingId;
      }

      id = R.id.spinnerSalaried;
      Spinner spinnerSalaried = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalaried == null) {
        break missingId;
      }

      id = R.id.tv_any_property;
      TextView tvAnyProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyProperty == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filing_it;
      TextView tvFilingIt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingIt == null) {
        break missingId;
      }

      id = R.id.tv_profit_more;
      TextView tvProfitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitMore == null) {
        break missingId;
      }

      id = R.id.tv_salaried;
      TextView tvSalaried = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaried == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root cast then throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentTwoWheelerInterestedBinding((RelativeLayout) rootView, btnSave, rlSpinner1,
          rlSpinner2, rlSpinner3, rlSpinner4, rlSpinnerAddress, rlSpinnerProfLayout, rvItSpinner,
          rvProfitSpinner, rvPropSpinner, rvSalSpinner, spinnerItFiling, spinnerPresAdd,
          spinnerProfession, spinnerProfit, spinnerProperty, spinnerSalaried, tvAnyProperty, tvDate,
          tvFilingIt, tvProfitMore, tvSalaried);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a package:type/entry
    // string. NullPointerException is the type thrown for any missing view, whichever it is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
