/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept there are shared
 * with the activity rather than the fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore5(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity()
            .viewModelStore
    }
}
