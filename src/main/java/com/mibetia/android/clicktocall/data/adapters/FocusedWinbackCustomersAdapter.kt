/*
 * Shows a list of customers as cards, each with the name and a masked mobile number, and passes
 * button taps to a CommonInterface listener. Only one card at a time has its loanRecyclerView
 * panel expanded; which one is held in selectedPosition. The loan-details and previous-followup
 * buttons both change that value and then call notifyDataSetChanged, so every row is rebound and
 * rechecks its visibility. The feedback-save and call buttons only collect customer fields and
 * pass them to the listener.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import java.util.ArrayList

class FocusedWinbackCustomersAdapter(
    private var customersList: ArrayList<FocusedWinbackCustomerListResponse>,
    private val mListener: CommonInterface
) :
    RecyclerView.Adapter<FocusedWinbackCustomersAdapter.MyViewHolder>() {

    /**
     * Set to true by a loan-details tap and to false by a previous-followup tap, so it records
     * which kind of panel was opened last.
     */
    private var isLoan = false
    private var rvPool: RecyclerView.RecycledViewPool? = null
    /**
     * A single index shared by all rows. Because onBindViewHolder compares each position against
     * it, at most one row shows its panel.
     */
    private var selectedPosition = -1 // no selection by default
    /**
     * The row whose loan panel was opened last, or -1. A second loan tap on this row collapses the
     * panel instead of reopening it.
     */
    private var loanPrevPos = -1
    /**
     * The row whose followup panel was opened last, or -1. It plays the same toggle role for the
     * previous-followup button.
     */
    private var followPrevPos = -1

    /**
     * Since the type equals the position, RecyclerView only reuses a holder for the same row. A
     * holder made for row 3 is never rebound to row 7.
     */
    override fun getItemViewType(position: Int): Int {
        // every row gets its own view type
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CardCustomerListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The animation is assigned on every bind, so it is set again on each rebind caused by
        // notifyDataSetChanged in the click handlers.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val customerModel = customersList[position]
        holder.viewBinding.loanRecyclerView.visibility = View.GONE


        // For example, after a loan tap on row 2, selectedPosition is 2. On the rebind, only row 2
        // shows its panel and every other row hides it.
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        // Listeners are attached again on every bind, so each lambda captures this row's current
        // model and position.
        bindData(holder, customerModel)

        //click listener btnLoan details
        clickListenerBtnLoanDetails(holder, customerModel, position)

        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, customerModel, position)
        clickListenerBtnFeedbackSave(holder, customerModel, position)
        clickListenerBtnTvCall(holder, customerModel)
    }

    private fun bindData(holder: MyViewHolder, customerModel: FocusedWinbackCustomerListResponse) {
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.PRINTING_NAME)
        holder.viewBinding.tvMobile.text =
            AppConstants.isEmptyShowNA(customerModel.MOBILE2.toString().setMaskedMobileNumber())
    }

    private fun clickListenerBtnLoanDetails(
        holder: MyViewHolder,
        customerModel: FocusedWinbackCustomerListResponse,
        adapterPosition: Int
    ) {
        // A second tap on the same row clears the selection and collapses the panel. Otherwise the
        // listener fills the panel through the row's binding, and that row becomes the selection.
        // For example, tap row 4 to get selectedPosition 4 and loanPrevPos 4, then tap row 4 again
        // to set both back to -1.
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            if (loanPrevPos == adapterPosition) {
                selectedPosition = -1
                loanPrevPos = -1
                notifyDataSetChanged()
            } else {
                mListener.expandC2CInactiveLoanDetails(
                    adapterPosition,
                    AppConstants.isNotEmpty(customerModel.LOAN_AMOUNT),
                    AppConstants.isNotEmpty(customerModel.LOAN_DATE),
                    AppConstants.isNotEmpty(customerModel.LAST_TRANS_DATE),
                    holder.viewBinding
                )
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                loanPrevPos = adapterPosition
            }
            // Clearing this makes a later followup tap on the same row expand the followup panel
            // rather than collapse the loan panel.
            followPrevPos = -1
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
        holder: MyViewHolder,
        customerModel: FocusedWinbackCustomerListResponse,
        adapterPosition: Int
    ) {
        // Works the same way as the loan toggle, but it tracks followPrevPos and asks the listener
        // for followup fields.
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false
            if (followPrevPos == adapterPosition) {
                selectedPosition = -1
                followPrevPos = -1
                notifyDataSetChanged()
            } else {
                mListener.expandC2CFollowup(
                    adapterPosition,
                    AppConstants.isNotEmpty(customerModel.LAST_CALLED_ON),
                    AppConstants.isNotEmpty(customerModel.LAST_CALLED_BY),
                    AppConstants.isNotEmpty(customerModel.LAST_FEEDBACK_REMARKS),
                    AppConstants.isNotEmpty(customerModel.LAST_FEEDBACK_STATUS),
                    holder.viewBinding
                )
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                followPrevPos = adapterPosition
            }
            // Clearing this makes a later loan tap on this row expand again instead of acting as a
            // collapse.
            loanPrevPos = -1
        }
    }


    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder,
        customerModel: FocusedWinbackCustomerListResponse,
        adapterPosition: Int
    ) {

        //click listener feedback Save
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // The name is built from first and last name with one space between them. If both are
            // empty, the result is a single space.
            val name = customerModel.FIRST_NAME + " " + customerModel.LAST_NAME
            mListener.cardViewFeedbackSave(
                adapterPosition,
                AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID.toString()),
                AppConstants.isNotEmpty(name),
                AppConstants.isNotEmpty(customerModel.MOBILE2)
            )
        }
    }

    private fun clickListenerBtnTvCall(
        holder: MyViewHolder,
        customerModel: FocusedWinbackCustomerListResponse
    ) {
        holder.viewBinding.tvCall.setOnCLick {
            // The map keys are fixed field names. makeFocusCustomerCall receives every listed
            // customer field as a string.
            val customerDetails = HashMap<String, String>()
            customerDetails["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE2)
            customerDetails["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID.toString())
            customerDetails["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER.toString())
            customerDetails["EXTENSION_NUMBER"] =
                AppConstants.isNotEmpty(customerModel.EXTENSION_NUMBER.toString())
            customerDetails["STATUS"] = AppConstants.isNotEmpty(customerModel.STATUS.toString())
            customerDetails["FIRST_NAME"] = AppConstants.isNotEmpty(customerModel.FIRST_NAME.toString())
            customerDetails["LAST_NAME"] = AppConstants.isNotEmpty(customerModel.LAST_NAME)
            customerDetails["EMAIL"] = AppConstants.isNotEmpty(customerModel.EMAIL)
            customerDetails["CITY"] = AppConstants.isNotEmpty(customerModel.CITY)
            customerDetails["PIN_CODE"] = AppConstants.isNotEmpty(customerModel.PIN_CODE)
            customerDetails["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)

            mListener.makeFocusCustomerCall(customerDetails)
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * The holder keeps the inflated binding so the bind and click code can reach the card's views
     * directly.
     */
    class MyViewHolder(binding: CardCustomerListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardCustomerListingBinding = binding
    }
}
