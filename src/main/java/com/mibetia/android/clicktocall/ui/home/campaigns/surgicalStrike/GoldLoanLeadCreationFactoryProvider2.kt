/*
 * Wraps a fragment and, each time it is invoked, returns the default ViewModelProvider.Factory of
 * the activity that hosts it.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoldLoanLeadCreationFactoryProvider2(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
        /**
         * requireActivity() throws IllegalStateException if the fragment has no activity yet.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
