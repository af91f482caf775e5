/*
 * Wraps the custom_spinner_dropdown layout, whose root is itself a CheckedTextView. There are no
 * child lookups: text1 and the root are the same view, and bind succeeds for any non-null
 * CheckedTextView.
 */
package com.mibetia.android.clicktocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.android.clicktocall.R;

public final class CustomSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  /**
   * Both arguments are the same object when called from bind.
   */
  private CustomSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so any root of another type fails this cast with
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new CustomSpinnerDropdownBinding((CheckedTextView) rootView, text1);
  }
}
