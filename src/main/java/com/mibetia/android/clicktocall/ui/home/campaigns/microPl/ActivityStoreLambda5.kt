/*
 * Yields the host activity's ViewModelStore at call time, and throws if the fragment is not
 * attached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda5(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
