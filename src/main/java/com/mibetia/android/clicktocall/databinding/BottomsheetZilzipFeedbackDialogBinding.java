/*
 * Holds typed references to the views of the bottomsheet_zilzip_feedback_dialog layout: two
 * spinners, two text inputs, a date text, two buttons and three linear layouts. inflate builds the
 * layout and hands it to bind, and bind can also be called on a view that already exists. bind
 * looks up the ten required children in order and either builds the instance or throws with the
 * name of the first missing id. Once built, the references never change.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class BottomsheetZilzipFeedbackDialogBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to AppCompatEditText, so the view under approximate_amount_edt
   * must be of that type. Otherwise bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatEditText approximateAmountEdt;

  @NonNull
  public final Button btnCloseDialog;

  /**
   * Like every field here, this holds the child whose id matches the field name, for example
   * ll_feedBackGif, and it is non-null after bind.
   */
  @NonNull
  public final LinearLayout llFeedBackGif;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final EditText reasonForDisinterestEdt;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final Button saveFeedbackBtn;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final Spinner spinnerProduct;

  /**
   * The constructor is reached only from bind, once every reference has been found, and it stores
   * them unchanged.
   */
  private BottomsheetZilzipFeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText approximateAmountEdt, @NonNull Button btnCloseDialog,
      @NonNull LinearLayout llFeedBackGif, @NonNull LinearLayout productLayout,
      @NonNull TextView purchaseDate, @NonNull EditText reasonForDisinterestEdt,
      @NonNull LinearLayout reasonLayout, @NonNull Button saveFeedbackBtn,
      @NonNull Spinner spinnerFeedback, @NonNull Spinner spinnerProduct) {
    this.rootView = rootView;
    this.approximateAmountEdt = approximateAmountEdt;
    this.btnCloseDialog = btnCloseDialog;
    this.llFeedBackGif = llFeedBackGif;
    this.productLayout = productLayout;
    this.purchaseDate = purchaseDate;
    this.reasonForDisinterestEdt = reasonForDisinterestEdt;
    this.reasonLayout = reasonLayout;
    this.saveFeedbackBtn = saveFeedbackBtn;
    this.spinnerFeedback = spinnerFeedback;
    this.spinnerProduct = spinnerProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetZilzipFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetZilzipFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottomsheet_zilzip_feedback_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetZilzipFeedbackDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when any lookup returns null the break carries that view's
    // id out of the block. For example, a layout without spinner_feedback passes the first eight
    // checks and then exits with id equal to R.id.spinner_feedback.
    missingId: {
      id = R.id.approximate_amount_edt;
      AppCompatEditText approximateAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (approximateAmountEdt == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_feedBackGif;
      LinearLayout llFeedBackGif = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBackGif == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.reason_for_disinterest_edt;
      EditText reasonForDisinterestEdt = ViewBindings.findChildViewById(rootView, id);
      if (reasonForDisinterestEdt == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.save_feedback_btn;
      Button saveFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.spinner_feedback;
      Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedback == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      Spinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, and it throws if the root is not
      // a RelativeLayout.
      return new BottomsheetZilzipFeedbackDialogBinding((RelativeLayout) rootView,
          approximateAmountEdt, btnCloseDialog, llFeedBackGif, productLayout, purchaseDate,
          reasonForDisinterestEdt, reasonLayout, saveFeedbackBtn, spinnerFeedback, spinnerProduct);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
