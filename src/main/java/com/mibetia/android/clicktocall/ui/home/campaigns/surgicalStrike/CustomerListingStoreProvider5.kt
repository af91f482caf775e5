/*
 * Returns the hosting activity's ViewModelStore on invoke, scoping ViewModels to the activity
 * rather than the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CustomerListingStoreProvider5(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * requireActivity() throws when no activity is attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
