/*
 * Lazily returns the host activity's ViewModelStore, so view models live as long as the activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
