/*
 * Returns the host activity's ViewModelStore on each call, behaving the same as
 * ActivityViewModelStoreProvider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
