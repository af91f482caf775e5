/*
 * Lists CRM lead customers in a RecyclerView, one card per lead, and passes the card's two actions
 * to a CommonInterface listener. On each bind, bindData fills in the name, masked mobile number,
 * reformatted creation date, assigned branch and a readable lead status from getLeadStatus. The
 * call button is then wired to makeC2CCall with a map of lead fields, and the lead status button
 * to updateStatusOnClick with the position and both ids. The adapter reads and counts the list
 * given to its constructor.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.databinding.CardCrmLeadListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import java.util.ArrayList

class CrmLeadCampaignAdapter(
    private var customersList: ArrayList<CrmLeadCustomersResponse>,
    internal val mListener: CommonInterface
) : RecyclerView.Adapter<CrmLeadCampaignAdapter.MyViewHolder>() {

    class MyViewHolder(binding: CardCrmLeadListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrmLeadCampaignAdapter.MyViewHolder {
        val view = CardCrmLeadListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CrmLeadCampaignAdapter.MyViewHolder, position: Int) {
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val model = customersList[position]
        bindData(holder, model)
        clickListenerBtnTvCall(holder, model)
        // Listeners are registered again with the current model on every bind, so a recycled card
        // acts on the lead it now shows.
        clickListenerBtnGetLeadStatus(holder, model, position)
    }

    private fun clickListenerBtnGetLeadStatus(
        holder: MyViewHolder,
        customerModel: CrmLeadCustomersResponse,
        position: Int
    ) {
        holder.viewBinding.btnGetLeadStatus.setOnCLick {
            // Both ids are converted with toString(), so the listener receives text whatever their
            // declared types are.
            mListener.updateStatusOnClick(position, customerModel.CRM_LEAD_ID.toString(), customerModel.C2C_CRM_ID.toString())
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: CrmLeadCustomersResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            mListener.makeC2CCall(hashMapOf<String, String>().also {
                it["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE_NO)
                // DID_NUMBER, EXTENSION_NUMBER and STATUS are always sent as empty strings. Only
                // MOBILE, the two ids, the name and CORPORATE come from the lead.
                it["DID_NUMBER"] = ""
                it["EXTENSION_NUMBER"] = ""
                it["STATUS"] = ""
                it["CRM_ID"] = AppConstants.isNotEmpty(customerModel.C2C_CRM_ID.toString())
                it["CRM_LEAD_ID"] = AppConstants.isNotEmpty(customerModel.CRM_LEAD_ID.toString())
                // The first and last names are each passed through isNotEmpty and then joined with
                // a single space.
                it["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.FIRST_NAME) + " " + AppConstants.isNotEmpty(customerModel.LAST_NAME)
                it["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)
            })
        }
    }

    private fun bindData(holder: MyViewHolder, customerModel: CrmLeadCustomersResponse) {
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.FIRST_NAME + " " + customerModel.LAST_NAME)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE_NO.toString()))
        holder.viewBinding.tvLeadCreationDate.text =
            AppConstants.isEmptyShowNA(AppConstantsC2C.reFormatDateAndTime(customerModel.LEAD_CREATION_DATE.toString(), "", 2))
        holder.viewBinding.tvAssignedBranch.text = AppConstants.isEmptyShowNA(customerModel.ASSIGNED_BRANCH_NAME)
        holder.viewBinding.tvLeadStatus.text = getLeadStatus(customerModel.LEAD_STATUS.toString())
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Maps a lead status code, given as text, to a label. Each label is reached by two codes
     * except "Assigned to call Centre", which only "100012" gives. For example, "234" and "100006"
     * both return "Appointment Fixed", while any text not listed, such as "999", returns "Not
     * available".
     */
    internal fun getLeadStatus(leadStatus: String): String {
        val status: String
        when (leadStatus) {
            "235", "100004" -> status = "Follow-up in CRM"
            "234", "100006" -> status = "Appointment Fixed"
            "233", "100005" -> status = "Not Interested"
            "253", "100003" -> status = "Assigned to Branch"
            "100012" -> status = "Assigned to call Centre"
            else -> status = "Not available"
        }
        return status
    }
}
