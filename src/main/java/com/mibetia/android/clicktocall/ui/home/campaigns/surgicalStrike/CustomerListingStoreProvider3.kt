/*
 * Supplies the activity's ViewModelStore instead of the fragment's, so stored ViewModels outlive
 * this fragment and can be shared.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CustomerListingStoreProvider3(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
        /**
         * Throws IllegalStateException if the fragment is detached.
         */
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
