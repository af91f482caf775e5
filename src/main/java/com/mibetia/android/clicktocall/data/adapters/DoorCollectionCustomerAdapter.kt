/*
 * Shows a list of door collection responses as expandable customer cards and passes card actions
 * to a CommonInterface listener. onBindViewHolder fills each card's text, shows the nested
 * recyclerView only for the row whose index equals selectedPosition, and attaches three click
 * handlers. The more-info handler toggles expansion through selectedPosition and showMorePos and
 * calls notifyDataSetChanged so every visible row sets its visibility again. The feedback and call
 * handlers pack the row's fields into string maps for the listener. Both position fields start at
 * -1, meaning no row is expanded.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.DoorCollectionResponse
import com.mibetia.android.clicktocall.databinding.CardDoorcollectionCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import java.util.ArrayList

class DoorCollectionCustomerAdapter(
    private var customersList: ArrayList<DoorCollectionResponse>,
    val mListener: CommonInterface
) : RecyclerView.Adapter<DoorCollectionCustomerAdapter.MyViewHolder>() {


    /**
     * Index of the row whose nested list is visible, or -1 for none; only the more-info handler
     * changes it, together with showMorePos.
     */
    private var selectedPosition = -1
    /**
     * Index of the row last expanded through more info; a click on that same index collapses it
     * instead of calling the listener again.
     */
    private var showMorePos = -1
    private var rvPool: RecyclerView.RecycledViewPool? = null

    class MyViewHolder(internal val viewBinding: CardDoorcollectionCustomerListingBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
    }

    /**
     * Each position becomes its own view type, so RecyclerView only reuses a holder for the same
     * position; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = position


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = CardDoorcollectionCustomerListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A freshly loaded animation is attached on every bind, including the rebinds caused by
        // notifyDataSetChanged.
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )

        val response = customersList[position]

        holder.viewBinding.recyclerView.visibility = View.GONE

        // Only the expanded row shows its details list
        if (selectedPosition == position) {
            holder.viewBinding.recyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.recyclerView.visibility = View.GONE
        }

        // Handlers are attached again on every bind so each closure captures this row's response
        // and position.
        bindData(holder, response)
        clickListenerMoreDetails(holder, response, position)
        clickListenerBtnFeedbackSave(holder, response, position)
        clickListenerBtnTvCall(holder, response)
    }


    private fun bindData(holder: MyViewHolder, customerModel: DoorCollectionResponse) {
        holder.viewBinding.tvCustomerName.setText(AppConstants.isEmptyShowNA(customerModel.CUST_NAME))
        holder.viewBinding.tvMobile.setText(AppConstants.isEmptyShowNA(customerModel.REGISTERED_MOB))
        holder.viewBinding.tvLoanNumber.setText(AppConstants.isEmptyShowNA(customerModel.LOAN_NUMBER))
        holder.viewBinding.tvAmt.setText(AppConstants.isEmptyShowNA(customerModel.COLLECTED_AMOUNT))
        // Only the alternate number is masked: it is converted with toString and passed through
        // setMaskedMobileNumber before the NA check.
        holder.viewBinding.tvAlternativeMobile.setText(AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.ALTERNATE_MOB.toString())))
        holder.viewBinding.tvAgentName.setText(AppConstants.isEmptyShowNA(customerModel.AGENT_NAME))

        // When COLLECTED_ON is null the date view keeps the text it already had.
        if (customerModel.COLLECTED_ON != null) {
            // Drop the empty time part from the date
            val regex = Regex("T00:00:00")
            val str = customerModel.COLLECTED_ON
            // A value with the time T00:00:00 loses that part, while any other time stays in the
            // text; only the first match is removed.
            val output = str?.let { regex.replaceFirst(it, "") }
            holder.viewBinding.tvDateAndTime.setText(output)
        }


    }

    private fun clickListenerMoreDetails(
        holder: MyViewHolder,
        customerModel: DoorCollectionResponse,
        position: Int
    ) {
        holder.viewBinding.btnMoreInfo.setOnCLick {
            // A second click on the expanded row collapses it
            if (showMorePos == position) {
                selectedPosition = -1
                showMorePos = -1
                // A full refresh is needed so the row that was expanded hides its nested list
                // again.
                notifyDataSetChanged()
            } else {
                // The listener gets the position, the relationship and OTP failure reason passed
                // through isNotEmpty, and this row's binding.
                mListener.moreDetails(
                    position,
                    AppConstants.isNotEmpty(customerModel.RELATIONSHIP),
                    AppConstants.isNotEmpty(customerModel.OTP_FAILURE_REASON),
                    holder.viewBinding
                )
                // Expanding another row moves selectedPosition off any earlier row, so after the
                // refresh at most one nested list is visible.
                selectedPosition = position
                notifyDataSetChanged()
                showMorePos = position
            }
        }


    }

    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder, customerModel: DoorCollectionResponse, position: Int
    ) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // Every value goes through isNotEmpty and the position is sent as text under the
            // POSITION key.
            val dataMap = HashMap<String, String>().also {
                it["POSITION"] = position.toString()
                it["CUSTOMER_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
                it["CUSTOMER_ID"] = AppConstants.isNotEmpty(customerModel.CUSTOMER_ID)
                it["MOBILE"] = AppConstants.isNotEmpty(customerModel.REGISTERED_MOB)
                it["ALTERNATE_MOB"] = AppConstants.isNotEmpty(customerModel.ALTERNATE_MOB)
                it["COLLECTED_AMOUNT"] = AppConstants.isNotEmpty(customerModel.COLLECTED_AMOUNT)
                it["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID)
                it["LOAN_ADVANCEID"] = AppConstants.isNotEmpty(customerModel.LOAN_ADVANCEID)
                it["AGENT_NAME"] = AppConstants.isNotEmpty(customerModel.AGENT_NAME)
                it["LOAN_NUMBER"] = AppConstants.isNotEmpty(customerModel.LOAN_NUMBER)

            }
            mListener.cardViewDoorCollectionFeedbackSave(dataMap)
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: DoorCollectionResponse) {

        holder.viewBinding.tvCall.setOnCLick {
            // The call payload differs from the feedback map: it adds COLLECTED_ON and CORPORATE
            // and leaves out POSITION.
            val dataMap = HashMap<String, String>().also {
                it["ALTERNATE_MOB"] = AppConstants.isNotEmpty(customerModel.ALTERNATE_MOB)
                it["CUSTOMER_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
                it["AGENT_NAME"] = AppConstants.isNotEmpty(customerModel.AGENT_NAME)
                it["MOBILE"] = AppConstants.isNotEmpty(customerModel.REGISTERED_MOB)
                it["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID)
                it["COLLECTED_AMOUNT"] = AppConstants.isNotEmpty(customerModel.COLLECTED_AMOUNT)
                it["COLLECTED_ON"] = AppConstants.isNotEmpty(customerModel.COLLECTED_ON)
                it["LOAN_ADVANCEID"] = AppConstants.isNotEmpty(customerModel.LOAN_ADVANCEID)
                it["LOAN_NUMBER"] = AppConstants.isNotEmpty(customerModel.LOAN_NUMBER)
                it["CUSTOMER_ID"] = AppConstants.isNotEmpty(customerModel.CUSTOMER_ID)
                it["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)

            }


            mListener.makeC2CCall(dataMap)


        }
    }

    /**
     * The row count comes straight from customersList, which this adapter never changes.
     */
    override fun getItemCount() = customersList.size


}
