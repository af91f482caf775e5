/*
 * Gives lazy access to the host activity's ViewModelStore through a zero-argument function.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NcdActivityViewModelStore5(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
