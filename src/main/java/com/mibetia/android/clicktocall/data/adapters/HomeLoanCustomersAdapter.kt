/*
 * Shows customer cards in a RecyclerView, one per entry of the list handed in, and passes call
 * requests to a CommonInterface listener. onCreateViewHolder inflates a card binding.
 * onBindViewHolder fills the name, masked mobile and a status text from loanStatus, and sets fixed
 * visibility on the loan list, options, no-loan and status views. It then attaches a call handler.
 * A tap on call packs the bound customer's fields into a string map for makeC2CCall.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.mibetia.android.clicktocall.util.viewutil.visible

class HomeLoanCustomersAdapter(private var customersList: ArrayList<ZilZipCustomerListResponse>,
                               private val mListener : CommonInterface) : RecyclerView.Adapter<HomeLoanCustomersAdapter.MyViewHolder>() {

    /**
     * The holder exposes the generated binding so bind code can reach the card's views by id
     * without lookups.
     */
    class MyViewHolder(internal val viewBinding: CardCustomerListingBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CardCustomerListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val response = customersList[position]

        // These four visibility calls run on every bind, so each card ends in the same layout no
        // matter which row used the holder before.
        holder.viewBinding.tvNoLoan.visible(false)
        holder.viewBinding.loanRecyclerView.visible(false)
        holder.viewBinding.optionsLayout.visible(false)
        holder.viewBinding.rlLoanStatus.visible(true)

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(response.CUST_NAME)
        holder.viewBinding.tvLoanStatus.text = loanStatus(response.CUST_LOAN_STATUS)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(response.MOBILE2.toString().setMaskedMobileNumber())

        clickListenerBtnTvCall(holder, response)
    }

    // "0" marks an inactive loan; missing values show as N/A
    private fun loanStatus(value: String?): String {
        // The text "null" in any letter case counts as missing, so "NULL" gives N/A, while any
        // other non-empty value such as "2" gives ACTIVE.
        return if (value.isNullOrEmpty() || value.equals("null", true)) {
            "N/A"
        } else {
            if(value == "0") "INACTIVE" else "ACTIVE"
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, item: ZilZipCustomerListResponse) {
        // The lambda captures the item bound at this moment, and each bind sets a new handler, so
        // a tap always sends the current row's customer.
        holder.viewBinding.tvCall.setOnCLick {
            val map = HashMap<String, String>()
            map["CUSTOMER_ID"] = AppConstants.isNotEmpty(item.CUSTOMER_ID.toString())
            map["CUSTOMER_NAME"] = AppConstants.isNotEmpty(item.CUST_NAME)
            map["MOBILE"] = AppConstants.isNotEmpty(item.MOBILE2.toString())
            map["TOPUP_CUSTID"] = AppConstants.isNotEmpty(item.TOPUP_CUSTID.toString())
            map["PRODUCT_CATEGORY"] = AppConstants.isNotEmpty(item.PRODUCT_CATEGORY)
            map["CORPORATE"] = AppConstants.isNotEmpty(item.CORPORATE.toString())
            map["APPROX_AMOUNT"] = AppConstants.isNotEmpty(item.APPROX_AMOUNT.toString())
            map["EXPECTEDDATEOFPURCHASE"] = AppConstants.isNotEmpty(item.EXPECTEDDATEOFPURCHASE.toString())
            mListener.makeC2CCall(map)
        }
    }


    override fun getItemCount(): Int {
        return customersList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, for example row 3 has type 3, and RecyclerView
        // only reuses a holder for a row of the same type.
        return position
    }
}
