/*
 * Returns the host activity's ViewModelStore, so view models outlive this fragment's own
 * lifecycle.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider1(
    val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException unless the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
