/*
 * Wraps a fragment so that each call returns its host activity's default ViewModel factory, looked
 * up at call time.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** This class provides the Activity-level ViewModelFactory instance. */
internal class ActivityViewModelFactoryProvider4(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
