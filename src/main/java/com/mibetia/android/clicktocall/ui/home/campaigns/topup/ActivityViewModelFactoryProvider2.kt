/*
 * Returns the host activity's default ViewModel factory on each call, behaving the same as
 * ActivityViewModelFactoryProvider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
