/*
 * Hands back the default factory of the fragment's activity, read at the moment the function is
 * invoked.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoldLoanLeadCreationFactoryProvider6(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is detached, via requireActivity().
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
