/*
 * Wraps a fragment so each call returns its host activity's ViewModelStore, looked up at call
 * time.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** This class provides the Activity-level ViewModelStore instance. */
internal class ActivityViewModelStoreProvider3(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
