/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = fragment.requireActivity().getViewModelStore()
}
