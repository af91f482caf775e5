/*
 * Binds the focus_leads_bottomsheet layout, a RelativeLayout root holding two buttons, seven
 * EditTexts, a feedback Spinner, a ProgressBar, two TextViews and several grouping layouts.
 * inflate builds the tree and forwards it to bind. bind looks up the twenty required ids below the
 * root in alphabetical order and passes the views to the private constructor. It constructs the
 * binding only after every lookup succeeds, so each public field of a returned binding points at a
 * live view of that one tree. A missing id ends bind with a NullPointerException that names the
 * resource.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

public final class FocusLeadsBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseBottomsheet;

  @NonNull
  public final Button btnSaveBottomsheet;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtFistName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtRemarkFocus;

  @NonNull
  public final LinearLayout llCityPincodeLayout;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBottomsheetLayout;

  @NonNull
  public final RelativeLayout rlHeadLayout;

  @NonNull
  public final RelativeLayout rlInterestedLayout;

  @NonNull
  public final RelativeLayout rlSpinnerFeedbackLayout;

  /**
   * The view at spinner_feedback must be a Spinner or a subclass, because bind assigns the lookup
   * result to this type; any other widget there throws ClassCastException.
   */
  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUpdateFeedback;

  /**
   * Private, so every instance passes through bind's checks, and the fields cannot be reassigned
   * after construction.
   */
  private FocusLeadsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBottomsheet, @NonNull Button btnSaveBottomsheet,
      @NonNull LinearLayout dateLayout, @NonNull EditText edtCity, @NonNull EditText edtDate,
      @NonNull EditText edtEmailId, @NonNull EditText edtFistName, @NonNull EditText edtLastName,
      @NonNull EditText edtPincode, @NonNull EditText edtRemarkFocus,
      @NonNull LinearLayout llCityPincodeLayout, @NonNull LinearLayout llNameLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottomsheetLayout,
      @NonNull RelativeLayout rlHeadLayout, @NonNull RelativeLayout rlInterestedLayout,
      @NonNull RelativeLayout rlSpinnerFeedbackLayout, @NonNull Spinner spinnerFeedback,
      @NonNull TextView tvEmail, @NonNull TextView tvUpdateFeedback) {
    this.rootView = rootView;
    this.btnCloseBottomsheet = btnCloseBottomsheet;
    this.btnSaveBottomsheet = btnSaveBottomsheet;
    this.dateLayout = dateLayout;
    this.edtCity = edtCity;
    this.edtDate = edtDate;
    this.edtEmailId = edtEmailId;
    this.edtFistName = edtFistName;
    this.edtLastName = edtLastName;
    this.edtPincode = edtPincode;
    this.edtRemarkFocus = edtRemarkFocus;
    this.llCityPincodeLayout = llCityPincodeLayout;
    this.llNameLayout = llNameLayout;
    this.progressBar = progressBar;
    this.rlBottomsheetLayout = rlBottomsheetLayout;
    this.rlHeadLayout = rlHeadLayout;
    this.rlInterestedLayout = rlInterestedLayout;
    this.rlSpinnerFeedbackLayout = rlSpinnerFeedbackLayout;
    this.spinnerFeedback = spinnerFeedback;
    this.tvEmail = tvEmail;
    this.tvUpdateFeedback = tvUpdateFeedback;
  }

  /**
   * The returned RelativeLayout is the view that was inflated or handed to bind; the fields all
   * sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusLeadsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no parent layout params to apply, so the root's own
    // layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusLeadsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, and adds the view afterward only
    // when asked; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.focus_leads_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusLeadsBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so any break leaves it on the id that failed; Java's
    // definite-assignment rules hold because every break follows an assignment.
    missingId: {
      id = R.id.btn_close_bottomsheet;
      // The view's type is taken from the declared variable, so a view of another type at this id
      // fails with ClassCastException, not with the missing-id error.
      Button btnCloseBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_save_bottomsheet;
      Button btnSaveBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBottomsheet == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_email_Id;
      EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_fist_name;
      EditText edtFistName = ViewBindings.findChildViewById(rootView, id);
      if (edtFistName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      EditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edt_remark_focus;
      EditText edtRemarkFocus = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarkFocus == null) {
        break missingId;
      }

      id = R.id.ll_city_pincode_layout;
      LinearLayout llCityPincodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCityPincodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_layout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      // Like every lookup here, this one is required; a layout variant without progress_bar makes
      // bind throw rather than leave the field null.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottomsheet_layout;
      RelativeLayout rlBottomsheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetLayout == null) {
        break missingId;
      }

      id = R.id.rl_head_layout;
      RelativeLayout rlHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLayout == null) {
        break missingId;
      }

      id = R.id.rl_interested_layout;
      RelativeLayout rlInterestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInterestedLayout == null) {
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

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_update_feedback;
      TextView tvUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFeedback == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded; this cast then needs the root to be
      // a RelativeLayout.
      return new FocusLeadsBottomsheetBinding((RelativeLayout) rootView, btnCloseBottomsheet,
          btnSaveBottomsheet, dateLayout, edtCity, edtDate, edtEmailId, edtFistName, edtLastName,
          edtPincode, edtRemarkFocus, llCityPincodeLayout, llNameLayout, progressBar,
          rlBottomsheetLayout, rlHeadLayout, rlInterestedLayout, rlSpinnerFeedbackLayout,
          spinnerFeedback, tvEmail, tvUpdateFeedback);
    }
    // Example: if edt_pincode is absent but the eight ids before it are present, id equals
    // R.id.edt_pincode here and the message ends with package:id/edt_pincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
