/*
 * Shows a list of campaign buckets as rows, each labelled with its bucket name, and passes taps
 * back through a CommonInterface listener. The list is kept as given at construction. RecyclerView
 * asks getItemCount for the row count, then onCreateViewHolder builds a row from
 * AmoutListItemBinding, and onBindViewHolder fills that row and wires its click.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.databinding.AmoutListItemBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

class AmountListingAdapter(
    private var amountArrayList: ArrayList<CampaignMenuDetailsResponse>,
    private val mListener: CommonInterface,
) :
    RecyclerView.Adapter<AmountListingAdapter.MyViewHolder>() {

    class MyViewHolder(binding: AmoutListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: AmoutListItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding =
            AmoutListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(viewBinding)
    }

    /**
     * Each bind loads a fresh animation onto the row. The click lambda captures this position's
     * datum, so a tap reports the BUCKET_ID and BUCKET_NAME of the row as it was last bound.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val datum: CampaignMenuDetailsResponse = amountArrayList[position]
        holder.viewBinding.tvAmount.text = AppConstants.isEmptyShowNA(datum.BUCKET_NAME)
        holder.itemView.setOnCLick {
            mListener.campaignOnClick(datum.BUCKET_ID, datum.BUCKET_NAME)
        }

    }

    override fun getItemCount(): Int {
        return amountArrayList.size
    }

}
