/*
 * Exposes the generated binding's one-argument inflate as a reusable Function1 object that
 * delegates every call to it.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentDoorCollectionCustomerListingBinding

internal object DoorCollectionBindingInflater :
    Function1<LayoutInflater, FragmentDoorCollectionCustomerListingBinding> by FragmentDoorCollectionCustomerListingBinding::inflate
