/*
 * Gives the hosting activity's ViewModelStore on invoke, scoping ViewModels to the activity
 * instead of the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoldLoanLeadCreationStoreProvider5(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Only valid while attached, because requireActivity() throws otherwise.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
