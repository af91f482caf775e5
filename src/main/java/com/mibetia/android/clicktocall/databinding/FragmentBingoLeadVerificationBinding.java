/*
 * Gives typed, final references to the views of the fragment_bingo_lead_verification layout. Both
 * inflate overloads create the layout without attaching it, add it to parent only when asked, and
 * then hand the root to bind, which can also be called on its own for a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise it casts the root to ScrollView and
 * passes all 23 children to the private constructor, so no instance ever holds a null view.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.clicktocall.R;

/**
 * View binding for fragment_bingo_lead_verification, the gold-loan lead form shared by the winback
 * and surgical-strike campaigns. It holds only the views those two fragments read or change.
 */
public final class FragmentBingoLeadVerificationBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the very view bind was given, not
   * a lookup result.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, set once in the constructor from a successful lookup in bind,
   * so it is non-null for the binding's lifetime and always refers to a view inside rootView's
   * tree.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbLoanAtHomeRequired;

  /**
   * Bound to R.id.cb_take_over; only its presence and CheckBox type are checked here, and its
   * checked state is left as the layout declares it.
   */
  @NonNull
  public final CheckBox cbTakeOver;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etApproximateWeightOfGold;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etEmployeeAccompanied;

  @NonNull
  public final EditText etExpectedDateOfAvail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLoanAmount;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNameOfInstitution;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final EditText etRequiredAmount;

  @NonNull
  public final EditText etWeightOfGold;

  /**
   * Typed as LinearLayout, so the ll_loan_info view must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoanInfo;

  /**
   * bind checks ids in alphabetical order, so when several views are missing the error names the
   * one earliest in that order, for instance spinner_activity before spinner_gender.
   */
  @NonNull
  public final Spinner spinnerActivity;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerNameOfInstitution;

  @NonNull
  public final Spinner spinnerSalutation;

  @NonNull
  public final TextView tvLoanInfo;

  private FragmentBingoLeadVerificationBinding(@NonNull ScrollView rootView,
      @NonNull Button btSubmit, @NonNull CheckBox cbLoanAtHomeRequired,
      @NonNull CheckBox cbTakeOver, @NonNull EditText etAddress,
      @NonNull EditText etApproximateWeightOfGold, @NonNull EditText etCity,
      @NonNull EditText etEmailId, @NonNull EditText etEmployeeAccompanied,
      @NonNull EditText etExpectedDateOfAvail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etLoanAmount,
      @NonNull EditText etMobileNumber, @NonNull EditText etNameOfInstitution,
      @NonNull EditText etPinCode, @NonNull EditText etRequiredAmount,
      @NonNull EditText etWeightOfGold, @NonNull LinearLayout llLoanInfo,
      @NonNull Spinner spinnerActivity, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerNameOfInstitution, @NonNull Spinner spinnerSalutation,
      @NonNull TextView tvLoanInfo) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbLoanAtHomeRequired = cbLoanAtHomeRequired;
    this.cbTakeOver = cbTakeOver;
    this.etAddress = etAddress;
    this.etApproximateWeightOfGold = etApproximateWeightOfGold;
    this.etCity = etCity;
    this.etEmailId = etEmailId;
    this.etEmployeeAccompanied = etEmployeeAccompanied;
    this.etExpectedDateOfAvail = etExpectedDateOfAvail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLoanAmount = etLoanAmount;
    this.etMobileNumber = etMobileNumber;
    this.etNameOfInstitution = etNameOfInstitution;
    this.etPinCode = etPinCode;
    this.etRequiredAmount = etRequiredAmount;
    this.etWeightOfGold = etWeightOfGold;
    this.llLoanInfo = llLoanInfo;
    this.spinnerActivity = spinnerActivity;
    this.spinnerGender = spinnerGender;
    this.spinnerNameOfInstitution = spinnerNameOfInstitution;
    this.spinnerSalutation = spinnerSalutation;
    this.tvLoanInfo = tvLoanInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers can use scroll methods without
   * casting; for instances built by inflate it is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * produce no LayoutParams, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentBingoLeadVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingoLeadVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is always the
    // layout's own ScrollView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bingo_lead_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the 23 child ids under rootView one by one. rootView itself must be the layout's
   * ScrollView, because the cast at the end throws ClassCastException otherwise, and that cast
   * runs only after every child was found.
   */
  @NonNull
  public static FragmentBingoLeadVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break missingId exits with id holding the lookup that failed. Example: with et_city
    // absent, the five lookups before it succeed, id is R.id.et_city when the break runs, and the
    // thrown message ends with that resource's full name.
    missingId: {
      id = R.id.bt_submit;
      // findChildViewById returns a View subtype chosen by this local's declared type, so a child
      // of the wrong class under bt_submit fails with ClassCastException here rather than with the
      // missing-view message.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cb_loan_at_home_required;
      CheckBox cbLoanAtHomeRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbLoanAtHomeRequired == null) {
        break missingId;
      }

      id = R.id.cb_take_over;
      CheckBox cbTakeOver = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeOver == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_approximate_weight_of_gold;
      EditText etApproximateWeightOfGold = ViewBindings.findChildViewById(rootView, id);
      if (etApproximateWeightOfGold == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email_id;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.et_employee_accompanied;
      EditText etEmployeeAccompanied = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeAccompanied == null) {
        break missingId;
      }

      id = R.id.et_expected_date_of_avail;
      // Filled from a date picker when tapped.
      EditText etExpectedDateOfAvail = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedDateOfAvail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_loan_amount;
      EditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_name_of_institution;
      EditText etNameOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfInstitution == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_required_amount;
      EditText etRequiredAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredAmount == null) {
        break missingId;
      }

      id = R.id.et_weight_of_gold;
      EditText etWeightOfGold = ViewBindings.findChildViewById(rootView, id);
      if (etWeightOfGold == null) {
        break missingId;
      }

      id = R.id.ll_loan_info;
      // Holds the take-over fields; the fragments show it only while cb_take_over is checked.
      LinearLayout llLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoanInfo == null) {
        break missingId;
      }

      id = R.id.spinner_activity;
      Spinner spinnerActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivity == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_name_of_institution;
      Spinner spinnerNameOfInstitution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNameOfInstitution == null) {
        break missingId;
      }

      id = R.id.spinner_salutation;
      Spinner spinnerSalutation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalutation == null) {
        break missingId;
      }

      // The last of the 23 lookups; falling through it means every local is non-null and the
      // constructor call below is reached.
      id = R.id.tv_loan_info;
      TextView tvLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInfo == null) {
        break missingId;
      }

      // The root is used only as rootView; it has no id of its own.
      return new FragmentBingoLeadVerificationBinding((ScrollView) rootView, btSubmit,
          cbLoanAtHomeRequired, cbTakeOver, etAddress, etApproximateWeightOfGold, etCity, etEmailId,
          etEmployeeAccompanied, etExpectedDateOfAvail, etFirstName, etLastName, etLoanAmount,
          etMobileNumber, etNameOfInstitution, etPinCode, etRequiredAmount, etWeightOfGold,
          llLoanInfo, spinnerActivity, spinnerGender, spinnerNameOfInstitution, spinnerSalutation,
          tvLoanInfo);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry form
    // for the message, and itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
