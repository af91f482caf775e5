/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels stored there are shared beyond
 * this fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoldLoanLeadCreationStoreProvider1(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * requireActivity() throws if no activity is attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
