/*
 * Yields the host activity's default ViewModel factory at call time, and throws if the fragment is
 * not attached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
