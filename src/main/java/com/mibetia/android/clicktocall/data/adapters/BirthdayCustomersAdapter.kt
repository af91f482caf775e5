/*
 * Shows a list of birthday customers in a RecyclerView, one card per entry, and passes taps on
 * each card to a CommonInterface listener. onBindViewHolder takes the entry at the given position
 * and fills in the name and masked mobile number through bindData. It then attaches two click
 * handlers. The call button sends a map of the customer's fields to makeC2CCall, and the feedback
 * save button sends the position with the id, name and MOBILE2 to cardViewFeedbackSave. The
 * adapter reads and counts the list given to its constructor, so changes to that list reach the
 * screen only once the adapter is notified.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.BirthdayCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import java.util.ArrayList

class BirthdayCustomersAdapter(
    private var customersList: ArrayList<BirthdayCustomerListResponse>,
    internal val mListener: CommonInterface
) : RecyclerView.Adapter<BirthdayCustomersAdapter.MyViewHolder>() {

    class MyViewHolder(binding: CardCustomerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BirthdayCustomersAdapter.MyViewHolder {
        val view = CardCustomerListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: BirthdayCustomersAdapter.MyViewHolder, position: Int) {
        // The animation is loaded and assigned on every bind, so a recycled holder gets a new
        // instance of the same item animation.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val model = customersList[position]
        bindData(holder, model)
        clickListenerBtnTvCall(holder, model)
        // The position from bind time is passed on, so the listener gets the index this holder was
        // bound with, not one looked up when the button is tapped.
        clickListenerBtnFeedbackSave(holder, model, position)
    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: BirthdayCustomerListResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            mListener.cardViewFeedbackSave(
                position,
                AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString()),
                AppConstants.isNotEmpty(customerModel.CUST_NAME),
                AppConstants.isNotEmpty(customerModel.MOBILE2)
            )
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: BirthdayCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            mListener.makeC2CCall(hashMapOf<String, String>().also {
                // Each key is the upper-case name of the response field it holds, and each value
                // is passed through AppConstants.isNotEmpty first.
                it["CUSTOMER_ID"] = AppConstants.isNotEmpty(customerModel.CUSTOMER_ID)
                it["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
                it["MOBILE2"] = AppConstants.isNotEmpty(customerModel.MOBILE2.toString())
                it["ADDRESS1"] = AppConstants.isNotEmpty(customerModel.ADDRESS1)
                it["ADDRESS2"] = AppConstants.isNotEmpty(customerModel.ADDRESS2.toString())
                it["ADDRESS3"] = AppConstants.isNotEmpty(customerModel.ADDRESS3.toString())
                it["MOBILE1"] = AppConstants.isNotEmpty(customerModel.MOBILE1)
                it["DOB"] = AppConstants.isNotEmpty(customerModel.DOB)
                it["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID)
                it["CUST_STATUS"] = AppConstants.isNotEmpty(customerModel.CUST_STATUS)
            })
        }
    }

    private fun bindData(holder: MyViewHolder, customerModel: BirthdayCustomerListResponse) {
        // Both buttons are set to GONE on every bind, so they never show on cards in this list.
        holder.viewBinding.btnLoanDetails.visibility = View.GONE
        holder.viewBinding.btnPreviousFollowup.visibility = View.GONE
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
        // The raw number is masked first and the N/A fallback is applied afterwards, so the
        // fallback receives the masked text.
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE2.toString()))
    }

    override fun getItemCount(): Int {
        return customersList.size
    }
}
