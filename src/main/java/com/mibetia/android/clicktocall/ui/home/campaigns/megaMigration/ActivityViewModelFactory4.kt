/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment has no attached activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity()
            .defaultViewModelProviderFactory
    }
}
