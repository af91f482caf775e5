/*
 * Supplies the activity-scoped ViewModelStore lazily, letting ViewModels survive this fragment
 * being destroyed and recreated.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoldLoanLeadCreationStoreProvider3(private val fragment: Fragment): kotlin.jvm.functions.Function0<ViewModelStore> {
        /**
         * Throws IllegalStateException when called on a detached fragment.
         */
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
