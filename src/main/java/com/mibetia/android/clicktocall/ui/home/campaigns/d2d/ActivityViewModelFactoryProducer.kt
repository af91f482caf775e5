/*
 * Returns the hosting activity's default ViewModel factory whenever invoked, for use as a
 * fragment's factory producer.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
