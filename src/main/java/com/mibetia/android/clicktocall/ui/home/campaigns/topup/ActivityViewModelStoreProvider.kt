/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it outlive this
 * fragment and are shared with sibling fragments.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
