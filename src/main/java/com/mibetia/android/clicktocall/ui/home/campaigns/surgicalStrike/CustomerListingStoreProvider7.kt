/*
 * Defers fetching the activity-level ViewModelStore until invoked, so ViewModels there persist
 * across fragment instances.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CustomerListingStoreProvider7(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Works only while the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
