/*
 * Hands out the activity's ViewModelStore, making stored view models activity-scoped and shared
 * among that activity's fragments.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WinbackCustomerListingViewModelStoreProvider3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
