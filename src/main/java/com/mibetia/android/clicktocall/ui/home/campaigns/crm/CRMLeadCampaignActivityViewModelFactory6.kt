/*
 * Provides a function object that returns the activity's default factory, so ViewModels created
 * through it live at activity scope.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for activityViewModels().
 */
internal class CRMLeadCampaignActivityViewModelFactory6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Looked up on every call, so it throws while the fragment has no activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
