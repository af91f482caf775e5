/*
 * Lazily supplies the activity's default ViewModel factory so view models are created at activity
 * scope.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackGoldLoanLeadCreationViewModelFactoryProvider8(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Only valid while the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
