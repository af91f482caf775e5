/*
 * Exposes the host activity's default view model factory as a zero-argument function.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NcdActivityViewModelFactory2(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws if the fragment is not yet attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
