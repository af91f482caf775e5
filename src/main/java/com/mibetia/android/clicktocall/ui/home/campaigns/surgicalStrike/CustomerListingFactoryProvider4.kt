/*
 * Delays the lookup of the hosting activity's default ViewModel factory until the no-argument
 * function is invoked.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CustomerListingFactoryProvider4(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
        /**
         * requireActivity() throws IllegalStateException if the fragment is not attached when this
         * runs.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
