/*
 * Hands out the host activity's default ViewModel factory as a zero-argument function.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
