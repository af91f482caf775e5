/*
 * Provides a function object that gives the activity's ViewModelStore, letting sibling fragments
 * reach the same ViewModel instances.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for activityViewModels().
 */
internal class CRMLeadCampaignActivityViewModelStore3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Evaluated lazily per call and throws when detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
