/*
 * When invoked, returns the hosting activity's default factory, so ViewModels are built the way
 * the activity builds its own.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CustomerListingFactoryProvider8(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * A detached fragment makes requireActivity() throw here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
