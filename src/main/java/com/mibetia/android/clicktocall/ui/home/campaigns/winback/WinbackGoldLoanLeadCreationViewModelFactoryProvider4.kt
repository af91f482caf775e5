/*
 * Provides the activity's default ViewModel factory lazily, as a function called only when a view
 * model is needed.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackGoldLoanLeadCreationViewModelFactoryProvider4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Calling this before attachment or after detachment throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
