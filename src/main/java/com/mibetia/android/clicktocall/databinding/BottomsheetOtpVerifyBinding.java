/*
 * Wraps the bottomsheet_otp_verify layout in a holder of typed references to a close button, a
 * verify button, amount and OTP edit fields, two relative layouts and a spinner. inflate builds
 * the view tree from the layout and passes its root to bind, while bind can also take a root
 * inflated elsewhere. bind finds all seven required children in a fixed order and either returns
 * the holder or throws with the resource name of the first one it could not find. After
 * construction the references are final and point into that single tree.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * Each instance belongs to one inflated tree; inflating the layout again needs a new binding.
 */
public final class BottomsheetOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseBottomsheet;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  @NonNull
  public final Spinner spinnerOtpVerify;

  private BottomsheetOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnVerifyOtp,
      @NonNull EditText edtAmount, @NonNull EditText edtOtp, @NonNull RelativeLayout rlHeadLayout,
      @NonNull RelativeLayout rlSpinnerFeedbackLayout, @NonNull Spinner spinnerOtpVerify) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtAmount = edtAmount;
    this.edtOtp = edtOtp;
    this.rlHeadLayout = rlHeadLayout;
    this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
    this.spinnerOtpVerify = spinnerOtpVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.bottomsheet_otp_verify, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOtpVerifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id held in id.
    int id;
    // id is set before every lookup, so when the block is left early it still holds the id that
    // failed, and the check order decides which view is named.
    missingId: {
      id = R.id.btn_close_bottomsheet;
      Button btnCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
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

      id = R.id.spinner_otp_verify;
      Spinner spinnerOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOtpVerify == null) {
        break missingId;
      }

      // All seven views were found, so the private constructor receives only non-null references;
      // a root that is not a RelativeLayout fails at this cast.
      return new BottomsheetOtpVerifyBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnVerifyOtp, edtAmount, edtOtp, rlHeadLayout, rlSpinnerFeedbackLayout, spinnerOtpVerify);
    }
    // The message carries the entry name, for example package:id/edt_otp, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
