/*
 * Returns, on each call, the hosting activity's ViewModelStore, so ViewModels resolved through it
 * live at activity scope.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider1 (private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
