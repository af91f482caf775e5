/*
 * Lists previous follow-up entries, one row per PreviousFeedbackModel, showing who called, when,
 * and the feedback status. A row whose temp id is -1 hides those details and shows a "no previous
 * follow-ups" message instead. The adapter only reads the list it was given and sets no click
 * handlers.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.databinding.PreviousfollowupBinding
import com.mibetia.android.clicktocall.util.AppConstants

/**
 * The list is kept as passed in, and both binding and getItemCount read it directly.
 */
class PrevFollowUpAdapter (private var  feedbackList : ArrayList<PreviousFeedbackModel>
) : RecyclerView.Adapter<PrevFollowUpAdapter.MyViewHolder>() {

    /** ViewHolder for the Recycler adapter's holder.     */
    class MyViewHolder(binding: PreviousfollowupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding = PreviousfollowupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val feedbackModel= feedbackList[position]
        // A temp id of -1 marks the "no previous follow-ups" placeholder row
        if (feedbackModel.prevFeedbackTempId==null || feedbackModel.prevFeedbackTempId !=-1) {
            // A null temp id counts as a normal entry. Each branch sets both views' visibility
            // because recycled holders keep the state of the previous row.
            holder.viewBinding.rlMainLayout.visibility=View.VISIBLE
            holder.viewBinding.tvNoPrevFollowups.visibility=View.GONE

            holder.viewBinding.tvCalledbyName.text = AppConstants.isNotEmpty(feedbackModel.calledby)

            holder.viewBinding.tvCallDate.text = AppConstants.isNotEmpty(feedbackModel.calledon)

            holder.viewBinding.tvFeedback.text = AppConstants.isNotEmpty(feedbackModel.feedbackStatus)

        }else{
            holder.viewBinding.rlMainLayout.visibility=View.GONE
            holder.viewBinding.tvNoPrevFollowups.visibility=View.VISIBLE
        }

    }

    /**
     * The placeholder entry is counted like any other, so a list holding only the -1 entry shows
     * one message row.
     */
    override fun getItemCount(): Int {
        return feedbackList.size
    }


}
