package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore, so the ViewModel is shared with the activity.
 */
private class ActivityViewModelStoreSupplier2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so only invoke after attach.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
