/*
 * Shows customers as cards with a name, a masked mobile number and a call button that hands the
 * customer's details to a listener. Binding fills the name and number, hides the card's no-loan
 * text, loan list and options areas, and attaches the click handler. A click builds a string map
 * from the bound item and passes it to CommonInterface.makeC2CCall, which leaves placing the call
 * to the listener.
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

import java.util.ArrayList
import java.util.HashMap

class ZilZipCustomersAdapter(
    private var customersList: ArrayList<ZilZipCustomerListResponse>,
    private val mListener: CommonInterface
) : RecyclerView.Adapter<ZilZipCustomersAdapter.MyViewHolder>() {

    class MyViewHolder(binding: CardCustomerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardCustomerListingBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardCustomerListingBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )
        val response = customersList[position]

        // These sections exist in the shared card layout but are hidden for every row of this
        // list.
        holder.viewBinding.tvNoLoan.visible(false)

        holder.viewBinding.loanRecyclerView.visible(false)
        holder.viewBinding.optionsLayout.visible(false)

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(response.CUST_NAME)
        // The number is masked before the empty check, so the N/A fallback is applied to the
        // masked text.
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(response.MOBILE2.toString()))

        clickListenerBtnTvCall(holder, response)

    }


    private fun clickListenerBtnTvCall(holder: MyViewHolder, item: ZilZipCustomerListResponse) {
        with(holder.viewBinding.tvCall) {
            setOnCLick {
                // The map is built at click time from the item captured at this bind. It has eight
                // fixed keys, and each value passes through AppConstants.isNotEmpty.
                val dataHashMap: HashMap<String, String> = HashMap()
                dataHashMap["CUSTOMER_ID"] = AppConstants.isNotEmpty(item.CUSTOMER_ID.toString())
                dataHashMap["CUSTOMER_NAME"] = AppConstants.isNotEmpty(item.CUST_NAME)
                dataHashMap["MOBILE"] = AppConstants.isNotEmpty(item.MOBILE2.toString())
                dataHashMap["TOPUP_CUSTID"] = AppConstants.isNotEmpty(item.TOPUP_CUSTID.toString())
                dataHashMap["PRODUCT_CATEGORY"] = AppConstants.isNotEmpty(item.PRODUCT_CATEGORY)
                dataHashMap["CORPORATE"] = AppConstants.isNotEmpty(item.CORPORATE.toString())
                dataHashMap["APPROX_AMOUNT"] = AppConstants.isNotEmpty(item.APPROX_AMOUNT.toString())
                dataHashMap["EXPECTEDDATEOFPURCHASE"] = AppConstants.isNotEmpty(item.EXPECTEDDATEOFPURCHASE.toString())
                mListener.makeC2CCall(dataHashMap)
            }
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     * onCreateViewHolder ignores viewType and inflates the same layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
