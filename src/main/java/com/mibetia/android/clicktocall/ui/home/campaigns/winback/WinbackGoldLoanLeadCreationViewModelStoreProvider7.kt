/*
 * Resolves the host activity's ViewModelStore on demand; requireActivity throws if the fragment is
 * detached at that time.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class WinbackGoldLoanLeadCreationViewModelStoreProvider7(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
