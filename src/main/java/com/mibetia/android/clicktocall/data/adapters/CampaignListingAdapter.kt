/*
 * Lists campaigns in a RecyclerView, showing each campaign's name and reporting a tap on a row to
 * the CommonInterface listener. Each bind loads the item animation, writes the name through
 * AppConstants.isEmptyShowNA and sets a click listener on the whole row that passes CAMPAIGN_ID
 * and the name to campaignOnClick.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.CampaignListResponse
import com.mibetia.android.clicktocall.databinding.CampaignListItemBinding
import com.mibetia.android.clicktocall.util.AppConstants

import java.util.ArrayList

class CampaignListingAdapter(
    private var campaignList: ArrayList<CampaignListResponse>, private val mListener: CommonInterface
) : RecyclerView.Adapter<CampaignListingAdapter.MyViewHolder>() {

    class MyViewHolder(binding: CampaignListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingAdapter.MyViewHolder {
        val view = CampaignListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CampaignListingAdapter.MyViewHolder, position: Int) {
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val model = campaignList[position]
        holder.viewBinding.tvCampaignName.text = AppConstants.isEmptyShowNA(model.CAMPAIGN_NAME)

        // The listener is set on the row's root view and replaced on each bind, so a recycled row
        // reports the campaign it now shows. The id is passed unchanged, while the name goes
        // through isNotEmpty.
        holder.itemView.setOnClickListener { mListener.campaignOnClick(model.CAMPAIGN_ID, AppConstants.isNotEmpty(model.CAMPAIGN_NAME)) }
    }

    override fun getItemCount(): Int {
        return campaignList.size
    }
}
