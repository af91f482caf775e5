package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's ViewModelStore for an activity-scoped ViewModel. */
class NcdCampaignCustomerListingStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
