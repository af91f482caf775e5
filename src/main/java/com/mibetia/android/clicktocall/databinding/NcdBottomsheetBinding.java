/*
 * Binds the ncd_bottomsheet layout, which under a RelativeLayout root has two buttons, three text
 * fields, a spinner, a heading text and two nested RelativeLayouts. Both inflate overloads produce
 * a root view and pass it to bind. bind resolves every child by id in a fixed order and stops at
 * the first one absent. The views are stored in public final fields for callers to use, and the
 * binding itself sets no values or handlers on them.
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

public final class NcdBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not public.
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
  public final EditText edtComment;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvUpdateFeedback;

  private NcdBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnSaveBottomsheet,
      @NonNull EditText edtAmount, @NonNull EditText edtComment, @NonNull EditText edtDate,
      @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlSpinnerFeedbackLayout,
      @NonNull Spinner spinnerFeedback, @NonNull TextView tvUpdateFeedback) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnSaveBottomsheet = btnSaveBottomsheet;
    this.edtAmount = edtAmount;
    this.edtComment = edtComment;
    this.edtDate = edtDate;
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

  /**
   * The returned root has no parent, so the caller must place getRoot() wherever it is shown.
   */
  @NonNull
  public static NcdBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcdBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the addView call below does the attaching. A
    // true attachToParent with a null parent throws on that addView.
    View root = inflater.inflate(R.layout.ncd_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcdBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, for the error message.
    int id;
    // Lookups run in field order. Each assignment to id comes before its lookup, so a break
    // carries the id of the view that was not found.
    missingId: {
      id = R.id.btn_close_bottomsheet;
      // findChildViewById is generic, so its result is cast to Button here. A view with this id
      // but of another type throws ClassCastException instead of breaking out of the block.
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

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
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

      // The cast needs the layout's top element to be a RelativeLayout.
      return new NcdBottomsheetBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnSaveBottomsheet, edtAmount, edtComment, edtDate, rlHeadLayout,
          rlSpinnerFeedbackLayout, spinnerFeedback, tvUpdateFeedback);
    }
    // getResourceName turns the int id into its package:type/name form. For example, the name ends
    // in id/edt_date when that view was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
