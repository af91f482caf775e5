/*
 * A zero-argument function returning the hosting activity's ViewModelStore, so ViewModels kept
 * there are shared with the activity; throws when detached.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

internal class bigLoansCustomerListingViewModelStore1(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
