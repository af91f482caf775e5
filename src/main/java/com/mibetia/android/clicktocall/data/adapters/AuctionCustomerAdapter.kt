/*
 * Lists auction customers by name and masked mobile number, and reports a tap on a row's advice
 * control to a CommonInterface listener along with five of that customer's fields.
 * onBindViewHolder first fills the text through bindData, then attaches the click through
 * clickListenerBtnLoanDetails. Both read the same list entry for the position.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerListResponseResultSet
import com.mibetia.android.clicktocall.databinding.CardAuctionListItemBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

class AuctionCustomerAdapter(
    private var customersList: ArrayList<AuctionCustomerListResponseResultSet>,
    private val mListener: CommonInterface,
) :
    RecyclerView.Adapter<AuctionCustomerAdapter.MyViewHolder>() {

    class MyViewHolder(binding: CardAuctionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardAuctionListItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding =
            CardAuctionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val customerModel: AuctionCustomerListResponseResultSet = customersList[position]
        bindData(holder, customerModel)
        clickListenerBtnLoanDetails(holder, customerModel)
    }



    private fun bindData(
        holder: MyViewHolder,
        customerModel: AuctionCustomerListResponseResultSet
    ) {
        holder.viewBinding.tvCustomerName.text =
            AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
        // MOBILE2 goes through a string template before masking, so a null number reaches
        // setMaskedMobileNumber as the text "null" rather than as null.
        holder.viewBinding.tvCall.text =
            AppConstants.isEmptyShowNA(setMaskedMobileNumber("${customerModel.MOBILE2}"))
    }

    private fun clickListenerBtnLoanDetails(
        holder: MyViewHolder,
        customerModel: AuctionCustomerListResponseResultSet
    ) {
        // The fields are read when the tap happens, from the model captured at bind time.
        // CUSTOMER_ID is turned into text by a template, so a null id arrives as "null".
        holder.viewBinding.tvShowAdvice.setOnCLick {
            mListener.showAdvice(
                customerName = AppConstants.isNotEmpty(customerModel.CUST_NAME),
                customerId = AppConstants.isNotEmpty("${customerModel.CUSTOMER_ID}"),
                mobile = AppConstants.isNotEmpty(customerModel.MOBILE2),
                orgUnitId = AppConstants.isNotEmpty(customerModel.ORG_UNITID),
                corporate = AppConstants.isNotEmpty(customerModel.CORPORATE)
            )
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView only
     * hands a recycled holder back to a row at the same position. onCreateViewHolder ignores the
     * type and builds the same layout for each row.
     */
    override fun getItemViewType(position: Int) = position
}
