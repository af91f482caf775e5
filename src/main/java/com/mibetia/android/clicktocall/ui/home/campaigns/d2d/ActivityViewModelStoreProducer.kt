/*
 * Returns the hosting activity's ViewModelStore whenever invoked, so ViewModels obtained through
 * it are scoped to the activity rather than the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
