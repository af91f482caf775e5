/*
 * Supplies the host activity's default ViewModelProvider.Factory, for creating activity-scoped
 * ViewModels from a fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactorySupplier1(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
