/*
 * Gives the host activity's ViewModelStore, so view models kept there survive this fragment and
 * are shared by sibling fragments.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WinbackGoldLoanLeadCreationViewModelStoreProvider1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
