/*
 * Exposes the generated binding's inflate call as a Function1 value, so layout inflation can be
 * passed around as a plain function object.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentAuctionListDetailBinding

private object AuctionListDetailFragmentInflater :
    Function1<LayoutInflater, FragmentAuctionListDetailBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentAuctionListDetailBinding {
        return FragmentAuctionListDetailBinding.inflate(inflater)
    }
}
