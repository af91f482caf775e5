/*
 * Gathers the views of the fragment_personal_loan_interested layout into one object of typed,
 * final references, so callers reach the save button, the text field and the three spinners with
 * their containers without repeating lookups. Either inflate overload parses the layout and hands
 * the new root to bind, and a caller that already holds an inflated root can call bind directly.
 * bind either returns a fully filled instance or throws, so a returned binding never carries a
 * null field.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once, which ties each binding to the single view tree it was built from.
 */
public final class FragmentPersonalLoanInterestedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llTextLayout;

  @NonNull
  public final RelativeLayout rlSpinner1;

  @NonNull
  public final RelativeLayout rlSpinner2;

  @NonNull
  public final RelativeLayout rlSpinner3;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  /**
   * The parameter order must match the argument order in bind's return statement; several
   * parameters share a type, so swapping two of them would still compile but would bind the wrong
   * view.
   */
  private FragmentPersonalLoanInterestedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull RelativeLayout containerLayout,
      @NonNull EditText etCustomerName, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llTextLayout,
      @NonNull RelativeLayout rlSpinner1, @NonNull RelativeLayout rlSpinner2,
      @NonNull RelativeLayout rlSpinner3, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull Spinner spinner3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerLayout = containerLayout;
    this.etCustomerName = etCustomerName;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llTextLayout = llTextLayout;
    this.rlSpinner1 = rlSpinner1;
    this.rlSpinner2 = rlSpinner2;
    this.rlSpinner3 = rlSpinner3;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalLoanInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params;
   * attaching then goes through addView, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPersonalLoanInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_loan_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalLoanInterestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource id in id before searching, so a break out of this labelled
    // block leaves id naming the first missing view in lookup order, and no later lookup runs.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, and it
      // happens before any further lookup.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // For example, if et_customer_name is absent, the break happens just below with id equal to
      // R.id.et_customer_name, and the exception text ends in a name of the form
      // package:id/et_customer_name.
      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_text_layout;
      LinearLayout llTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout == null) {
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

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner_3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views, so every argument here is
      // non-null.
      return new FragmentPersonalLoanInterestedBinding((RelativeLayout) rootView, btnSave,
          containerLayout, etCustomerName, layout2, layout3, llTextLayout, rlSpinner1, rlSpinner2,
          rlSpinner3, spinner1, spinner2, spinner3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
