/*
 * Lets a fragment lazily get its host activity's default ViewModel factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModel factory.
 */
class ViewModelFactoryFromActivity10(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
