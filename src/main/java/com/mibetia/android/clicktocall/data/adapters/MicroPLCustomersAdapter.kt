/*
 * Shows customer cards in a RecyclerView where at most one card at a time has its detail list
 * expanded. Bind fills each card through bindData and shows the detail list only on the row whose
 * position equals selectedPosition. It then attaches the follow-up, feedback-save and call
 * handlers. A tap on follow-up asks CommonInterface to fill the card and records it as expanded.
 * notifyDataSetChanged then rebinds every row, which collapses any card that was open before. The
 * save and call taps only forward the customer's fields to the listener.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardMicroPlCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import java.util.ArrayList

class MicroPLCustomersAdapter (private var customersList: ArrayList<InactiveCustomerListResponse>,
                               private val mListener : CommonInterface) : RecyclerView.Adapter<MicroPLCustomersAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: CardMicroPlCustomerListingBinding) : RecyclerView.ViewHolder(viewBinding.root)
    /**
     * Position of the expanded card, or -1 when none is open; onBindViewHolder reads it to pick
     * the detail list's visibility.
     */
    private var selectedPosition = -1
    /**
     * The follow-up handler sets isLoan to false and loanPrevPos to -1 on every tap.
     */
    private var isLoan = false
    private var loanPrevPos = -1
    /**
     * Remembers which card the last follow-up tap opened, so a second tap there can be told apart
     * from a tap on another card.
     */
    private var followPrevPos:Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CardMicroPlCustomerListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val response = customersList[position]

        holder.viewBinding.loanRecyclerView.visibility = View.GONE

        // Only the expanded card shows its detail list
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        bindData(holder, response)

        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder,response,position)
        clickListenerBtnFeedbackSave(holder,response,position)
        clickListenerBtnTvCall(holder,response)

        holder.itemView.setOnClickListener {

        }


    }

    private fun bindData(holder: MyViewHolder, customerModel: InactiveCustomerListResponse?) {
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel?.CUST_NAME)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(customerModel?.MOBILE.toString().setMaskedMobileNumber())
        holder.viewBinding.tvAdditionalPerGramRate.text = AppConstants.isEmptyShow00(customerModel?.MICROPL_ADDL_PERGRAM_RATE) + " Rs"
        holder.viewBinding.tvMonthlyFlatRate.text = AppConstants.isEmptyShow00(customerModel?.MONTHLY_FLAT_RATE) + " %"

        // The eligible amount row appears only when MICROPL_IS_ACTIVE_CUST is exactly "1". Any
        // other value clears the text and hides the row.
        if(customerModel?.MICROPL_IS_ACTIVE_CUST != null && customerModel.MICROPL_IS_ACTIVE_CUST == "1") {
            holder.viewBinding.rlEligibleAmt.visibility = View.VISIBLE
            holder.viewBinding.tvEligibleAmt.text = AppConstants.isEmptyShow00(customerModel?.ELIGIBLE_MICRO_PL_AMOUNT) + " Rs"
        } else {
            holder.viewBinding.rlEligibleAmt.visibility = View.GONE
            holder.viewBinding.tvEligibleAmt.text = ""
        }

        // Only "1" and null take the singular label, so "12" shows "12 Months" and "1" shows "1
        // Month".
        if(customerModel?.EMI_TENOR != "1" && customerModel?.EMI_TENOR!= null){
            holder.viewBinding.tvEmiTenor.text = AppConstants.isEmptyShow0(customerModel?.EMI_TENOR) + " Months"
        } else {
            holder.viewBinding.tvEmiTenor.text = AppConstants.isEmptyShow0(customerModel?.EMI_TENOR) + " Month"
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(holder: MyViewHolder, customerModel: InactiveCustomerListResponse, position: Int) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false
            // A second tap on the same card collapses it
            if (followPrevPos == position) {
                selectedPosition = -1
                followPrevPos = -1
                notifyDataSetChanged()
            } else {
                // The listener gets the holder's binding and the last call details, and fills this
                // card itself before the rebind below.
                mListener.expandC2CFollowupMicroPL(position, customerModel.LAST_CALLED_ON,
                    customerModel.LAST_CALLED_BY, customerModel.LAST_FEEDBACK_REMARKS,
                    customerModel.LAST_FEEDBACK_STATUS, holder.viewBinding)
                // selectedPosition must change before notifyDataSetChanged, because the rebind
                // reads it to decide which card shows its detail list.
                selectedPosition = position
                notifyDataSetChanged()
                followPrevPos = position
            }
            loanPrevPos = -1
        }
    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: InactiveCustomerListResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // TOPUP_CUSTID is passed as text, while the name and mobile are passed as they are.
            mListener.cardViewFeedbackSave(position,
                customerModel.TOPUP_CUSTID.toString(), customerModel.CUST_NAME, customerModel.MOBILE)
        }

    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: InactiveCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            // This map uses CUST_NAME and adds DID_NUMBER, EXTENSION_NUMBER and STATUS, unlike the
            // home-loan adapter's map. Its keys therefore depend on which list the call came from.
            val map = HashMap<String, String>()
            map["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE)
            map["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            map["EXTENSION_NUMBER"] = customerModel.EXTENSION_NUMBER.toString()
            map["STATUS"] = customerModel.STATUS.toString()
            map["TOPUP_CUSTID"] = customerModel.TOPUP_CUSTID.toString()
            map["CUSTOMER_ID"] = customerModel.CUSTOMERID.toString()
            map["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
            map["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)
            mListener.makeC2CCall(map)
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With one view type per position, a holder is never reused for a different row.
        return position
    }
}
