/*
 * Gathers the views of the fragment_product_interested layout (six text fields, two spinners and
 * their containers, a refresh image, a label and a save button) into one object of typed, final
 * references. The inflate overloads parse the layout and pass the root to bind. bind searches for
 * sixteen child views in a fixed order and either builds an instance from all of them or throws on
 * the first one that is absent. A returned binding therefore never holds a null field, and getRoot
 * gives back the root that bind received.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Only bind creates instances, because the constructor is private; each field is final, so a
 * binding always refers to the views of the one tree it was bound to.
 */
public final class FragmentProductInterestedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child,
   * so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFistName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llSubProductLayout;

  @NonNull
  public final LinearLayout llTextLayout;

  @NonNull
  public final RelativeLayout rlSpinnerLayout;

  @NonNull
  public final RelativeLayout rlSpinnerLayout2;

  @NonNull
  public final RelativeLayout rlSpinnerProductLayout;

  @NonNull
  public final Spinner spinnerProducts;

  @NonNull
  public final Spinner spinnerSubProducts;

  @NonNull
  public final TextView txtProduct;

  /**
   * Argument order in bind's return statement must follow this parameter list exactly; six
   * parameters are EditText and three are RelativeLayout, so a swap among them compiles and
   * quietly binds the wrong field.
   */
  private FragmentProductInterestedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull RelativeLayout containerLayout, @NonNull EditText etCity,
      @NonNull EditText etEmail, @NonNull EditText etFistName, @NonNull EditText etLastName,
      @NonNull EditText etMobileNo, @NonNull EditText etPincode, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout llSubProductLayout, @NonNull LinearLayout llTextLayout,
      @NonNull RelativeLayout rlSpinnerLayout, @NonNull RelativeLayout rlSpinnerLayout2,
      @NonNull RelativeLayout rlSpinnerProductLayout, @NonNull Spinner spinnerProducts,
      @NonNull Spinner spinnerSubProducts, @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerLayout = containerLayout;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFistName = etFistName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etPincode = etPincode;
    this.imgRefresh = imgRefresh;
    this.llSubProductLayout = llSubProductLayout;
    this.llTextLayout = llTextLayout;
    this.rlSpinnerLayout = rlSpinnerLayout;
    this.rlSpinnerLayout2 = rlSpinnerLayout2;
    this.rlSpinnerProductLayout = rlSpinnerProductLayout;
    this.spinnerProducts = spinnerProducts;
    this.spinnerSubProducts = spinnerSubProducts;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static FragmentProductInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so parent is used only for layout params;
   * attaching happens afterwards through addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentProductInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInterestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search so that, after a break, it holds the id of the first missing
    // view; a missing view stops the block at once and skips every later lookup.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; this runs after
      // btn_save is found but before the remaining lookups.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Like every other lookup, the result is assigned to a declared widget type, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      id = R.id.et_fist_name;
      EditText etFistName = ViewBindings.findChildViewById(rootView, id);
      if (etFistName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_sub_product_layout;
      LinearLayout llSubProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubProductLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_layout;
      LinearLayout llTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout == null) {
        break missingId;
      }

      id = R.id.rl_spinner_layout;
      RelativeLayout rlSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.rl_spinner_layout2;
      RelativeLayout rlSpinnerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_spinner_product_layout;
      RelativeLayout rlSpinnerProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerProductLayout == null) {
        break missingId;
      }

      id = R.id.spinner_products;
      Spinner spinnerProducts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProducts == null) {
        break missingId;
      }

      id = R.id.spinner_sub_products;
      Spinner spinnerSubProducts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubProducts == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so none of the arguments is null.
      return new FragmentProductInterestedBinding((RelativeLayout) rootView, btnSave, containerLayout,
          etCity, etEmail, etFistName, etLastName, etMobileNo, etPincode, imgRefresh,
          llSubProductLayout, llTextLayout, rlSpinnerLayout, rlSpinnerLayout2, rlSpinnerProductLayout,
          spinnerProducts, spinnerSubProducts, txtProduct);
    }
    // Reached only through a break. For example, if txt_product is absent, fifteen lookups have
    // already passed, id equals R.id.txt_product, and the message names that id in
    // package:id/txt_product form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
