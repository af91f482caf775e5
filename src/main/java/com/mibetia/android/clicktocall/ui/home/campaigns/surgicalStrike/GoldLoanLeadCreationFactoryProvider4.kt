/*
 * Produces the hosting activity's default ViewModel factory on demand, so the lookup waits until
 * the fragment is attached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoldLoanLeadCreationFactoryProvider4(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Invoking this before attachment makes requireActivity() throw.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
