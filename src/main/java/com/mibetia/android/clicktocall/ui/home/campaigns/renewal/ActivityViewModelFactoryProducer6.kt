/*
 * Defers to the host activity's default ViewModel factory each time it is invoked from the
 * fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProducer6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
