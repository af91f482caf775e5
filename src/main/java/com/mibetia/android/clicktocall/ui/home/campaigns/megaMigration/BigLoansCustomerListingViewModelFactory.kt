/*
 * A zero-argument function returning the hosting activity's default ViewModel factory;
 * requireActivity throws if the fragment is not attached to an activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

internal class bigLoansCustomerListingViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
       return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
