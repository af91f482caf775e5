/*
 * Returns the host activity's ViewModelStore as a function, so ViewModels are scoped to the
 * activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
