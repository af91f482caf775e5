/*
 * Lists earlier follow-ups in a RecyclerView, one read-only row per entry of the given list. Each
 * row shows the feedback status and the feedback date reformatted by
 * AppConstantsC2C.reFormatDateAndTime, and both go through AppConstants.isNotEmpty. No listeners
 * are attached.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.data.responses.FocusPrevFollowUpResponse
import com.mibetia.android.clicktocall.databinding.LeadPrevFollowupBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

class LeadsFollowupAdapter (private var followUpList: ArrayList<FocusPrevFollowUpResponse>) : RecyclerView.Adapter<LeadsFollowupAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: LeadPrevFollowupBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LeadPrevFollowupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val response = followUpList[position]

        holder.viewBinding.tvFeedback.text = AppConstants.isNotEmpty(response.FEEDBACK_STATUS)
        // The date is reformatted before isNotEmpty runs, so the check sees the formatter's output
        // and not the raw FEEDBACK_DATE.
        holder.viewBinding.tvDate.text = AppConstants.isNotEmpty(AppConstantsC2C.reFormatDateAndTime(response.FEEDBACK_DATE.toString(), "",2))

    }

    override fun getItemCount(): Int {
        return followUpList.size
    }
}
