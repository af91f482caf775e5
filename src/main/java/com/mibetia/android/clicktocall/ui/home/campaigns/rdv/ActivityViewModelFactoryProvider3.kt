/*
 * Returns, on each call, the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider3 (private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
