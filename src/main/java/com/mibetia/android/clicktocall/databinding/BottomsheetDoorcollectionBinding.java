/*
 * Wraps the bottomsheet_doorcollection layout in a holder of typed references to its two buttons,
 * three edit fields, three relative layouts, spinner and feedback text, so callers reach each view
 * through a field instead of repeated id lookups. Callers either inflate the layout, which hands
 * the new root to bind, or pass an already inflated root straight to bind. bind resolves each
 * required child once, in a fixed order, and either builds the holder through the private
 * constructor or throws, naming the first id it could not find. The fields are final, so a holder
 * stays tied to the one view tree it was built from.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class BottomsheetDoorcollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseBottomsheet;

  @NonNull
  public final Button btnSaveBottomsheet;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final RelativeLayout rlFinancialInstitution;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvUpdateFeedback;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private BottomsheetDoorcollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnSaveBottomsheet,
      @NonNull EditText edtAmount, @NonNull EditText edtDate, @NonNull EditText edtRemark,
      @NonNull RelativeLayout rlFinancialInstitution, @NonNull RelativeLayout rlHeadLayout,
      @NonNull RelativeLayout rlSpinnerFeedbackLayout, @NonNull Spinner spinnerFeedback,
      @NonNull TextView tvUpdateFeedback) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnSaveBottomsheet = btnSaveBottomsheet;
    this.edtAmount = edtAmount;
    this.edtDate = edtDate;
    this.edtRemark = edtRemark;
    this.rlFinancialInstitution = rlFinancialInstitution;
    this.rlHeadLayout = rlHeadLayout;
    this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
    this.spinnerFeedback = spinnerFeedback;
    this.tvUpdateFeedback = tvUpdateFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDoorcollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDoorcollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root and bind would search the wrong view; the parent is passed only
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.bottomsheet_doorcollection, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflating, so the root still joins the parent when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDoorcollectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id held in id.
    int id;
    // The lookups run in declaration order, so when several views are absent only the first is
    // reported; if edt_date and edt_remark were both missing, the message names edt_date.
    missingId: {
      id = R.id.btn_close_bottomsheet;
      Button btnCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_save_bottomsheet;
      Button btnSaveBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBottomsheet == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.rl_financial_institution;
      RelativeLayout rlFinancialInstitution = ViewBindings.findChildViewById(rootView, id);
      if (rlFinancialInstitution == null) {
        break missingId;
      }

      id = R.id.rl_head_layout;
      RelativeLayout rlHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLayout == null) {
        break missingId;
      }

      id = R.id.rl_spinner_feedback_layout;
      RelativeLayout rlSpinnerFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.spinner_feedback;
      Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedback == null) {
        break missingId;
      }

      id = R.id.tv_update_feedback;
      TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFeedback == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new BottomsheetDoorcollectionBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnSaveBottomsheet, edtAmount, edtDate, edtRemark, rlFinancialInstitution, rlHeadLayout,
          rlSpinnerFeedbackLayout, spinnerFeedback, tvUpdateFeedback);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/edt_amount, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a partly filled holder, so no field can ever be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
