/*
 * Hands back the host activity's ViewModelStore on demand; requireActivity throws if the fragment
 * is detached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider5(private val fragment: Fragment) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = fragment.requireActivity().getViewModelStore()
}
