/*
 * Supplies the activity's ViewModelStore, so view models stored in it live as long as the
 * activity, not the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WinbackCustomerListingViewModelStoreProvider5(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
