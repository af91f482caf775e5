/*
 * Supplies the activity-level ViewModelStore, letting fragments in the same activity share one
 * view model instance.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WinbackGoldLoanLeadCreationViewModelStoreProvider5(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
