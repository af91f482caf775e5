/*
 * Lets a fragment reach its host activity's ViewModelStore, which scopes ViewModels to the
 * activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore.
 */
class ViewModelStoreFromActivity1(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Throws if called while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
