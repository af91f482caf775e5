/*
 * Acts as a deferred producer that hands back the default ViewModel factory of the activity
 * hosting the given fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CustomerListingFactoryProvider6(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Call only while attached, because requireActivity() throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
