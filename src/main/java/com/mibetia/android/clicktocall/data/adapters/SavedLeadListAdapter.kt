/*
 * Shows saved leads in a RecyclerView, one card per AgentWiseLeadResponse, and each card holds a
 * nested list of earlier follow-ups that only one card at a time can show. Binding fills the card
 * text, builds the nested follow-up list and wires three buttons. Their taps go to the
 * CommonInterface listener with the lead's position and C2C_LEAD_ID, and with the name and mobile
 * number where needed. Two shared indices, selectedPosition and followPrevPos, are toggled by the
 * follow-up button before every row is redrawn, so the next bind pass decides which card is
 * expanded.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.AgentWiseLeadResponse
import com.mibetia.android.clicktocall.databinding.CardLeadListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

/**
 * Reads the given list directly by position and size, so changes to it show only after a notify
 * call.
 */
class SavedLeadListAdapter(
    private val customersList: ArrayList<AgentWiseLeadResponse>,
    internal val mListener: CommonInterface,
) : RecyclerView.Adapter<SavedLeadListAdapter.MyViewHolder>() {
    /**
     * A new pool is created on each bind that has follow-ups, so nested lists of different cards
     * never share views through it.
     */
    private lateinit var rvPool: RecyclerView.RecycledViewPool
    /**
     * -1 means no card is expanded; any other value is the adapter position whose nested follow-up
     * list is visible.
     */
    private var selectedPosition = -1
    /**
     * Position last opened with the follow-up button, compared on each tap to choose between
     * collapse and expand; it is always set together with selectedPosition.
     */
    private var followPrevPos = -1

    class MyViewHolder(binding:CardLeadListingBinding) :
        RecyclerView.ViewHolder(binding.root){
        internal val viewBinding = binding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CardLeadListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The animation is loaded and attached on every bind, so rows animate again each time
        // notifyDataSetChanged redraws them.
        val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        holder.itemView.animation = animation
        val customerModel = customersList[position]
        holder.viewBinding.recyclerView.visibility = View.GONE

        // Only the selected card shows its nested list; the else branch hides it again when a
        // holder is rebound after collapse.
        if (selectedPosition == position) {
            holder.viewBinding.recyclerView.visibility = View.VISIBLE
        }
        else {
            holder.viewBinding.recyclerView.visibility = View.GONE
        }

        bindData(holder, customerModel)
        setFollowUpDetails(holder, customerModel, position)
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, customerModel, position)
        clickListenerBtnFeedbackSave(holder, customerModel, position)
        clickListenerBtnTvCall(holder, customerModel)
    }

    private fun bindData(
        holder: MyViewHolder,
        customerModel: AgentWiseLeadResponse,
    ) {
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA("${customerModel.FIRST_NAME} ${customerModel.LAST_NAME}")
        holder.viewBinding.tvProduct.text = AppConstants.isEmptyShowNA(customerModel.CRM_PRODUCT_NAME)
        // The number is masked before display, while the click callbacks below pass the unmasked
        // MOBILE_NO to the listener.
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(customerModel.MOBILE_NO.toString().setMaskedMobileNumber())
    }

    private fun setFollowUpDetails(
        holder: MyViewHolder,
        customerModel: AgentWiseLeadResponse,
        position: Int,
    ) {
        // A fresh layout manager, adapter and pool are attached on each bind. The prefetch count
        // equals the follow-up count, so the whole nested list can be laid out ahead of scrolling.
        if (customerModel.prevArray != null) {
            holder.viewBinding.tvNoPrevFollowups.visibility = View.GONE
            val linearLayoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            linearLayoutManager.initialPrefetchItemCount = customerModel.prevArray!!.size
            val followUpAdapter = LeadsFollowupAdapter(customerModel.prevArray!!)

            holder.viewBinding.recyclerView.layoutManager = linearLayoutManager
            holder.viewBinding.recyclerView.adapter = followUpAdapter
            rvPool = RecyclerView.RecycledViewPool()
            holder.viewBinding.recyclerView.setRecycledViewPool(rvPool)
        }

        if (selectedPosition == position) {
            // The empty message is shown only for the expanded card with an empty, non-null list;
            // with a null list, null == 0 is false and the view is left as it is.
            if (customerModel.prevArray?.size == 0) {
                holder.viewBinding.tvNoPrevFollowups.visibility = View.VISIBLE
            }
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
        holder: MyViewHolder,
        customerModel: AgentWiseLeadResponse,
        position: Int,
    ) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            // Example: with row 2 expanded, tapping row 2 again sets both indices to -1 and
            // collapses it, while tapping row 5 sets both to 5 and expands row 5 instead.
            if (followPrevPos==position) {
                selectedPosition = -1
                followPrevPos = -1
                notifyDataSetChanged()
            } else {
                followPrevPos = position
                // The listener is told before the redraw, and it receives the position and the
                // lead id as text.
                mListener.expandLeadsFollowup(position, customerModel.C2C_LEAD_ID.toString())
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: AgentWiseLeadResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            val custDetails = "${customerModel.FIRST_NAME} ${customerModel.LAST_NAME}"
            // The name is rebuilt here as first and last name joined by one space, the same text
            // the card shows before the NA fallback.
            mListener.cardViewFeedbackSave(position, customerModel.C2C_LEAD_ID.toString(), custDetails, customerModel.MOBILE_NO)
        }
    }


    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: AgentWiseLeadResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            mListener.makeLeadCall(customerModel.MOBILE_NO.toString(), customerModel.C2C_LEAD_ID.toString())
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
