/*
 * Lists inactive customers as cards showing a name and a masked mobile number. Each card has
 * buttons for loan details, previous follow-up, feedback save and call, and every button hands its
 * work to the CommonInterface listener. At most one card is expanded at a time. selectedPosition
 * marks that card, and loanPrevPos and followPrevPos record which button opened it, so a second
 * tap on the same button collapses it. Each expand or collapse calls notifyDataSetChanged, which
 * rebinds every row. The rebind shows the loan recycler view only on the selected row and attaches
 * listeners again with current positions.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class WinBackCustomersAdapter(private var customersList: ArrayList<InactiveCustomerListResponse>, val mListener: CommonInterface
) :
    RecyclerView.Adapter<WinBackCustomersAdapter.MyViewHolder>() {

    private var isLoan: Boolean = false


    private var rvPool: RecyclerView.RecycledViewPool? = null
    /**
     * The value -1 means no card is expanded. It is compared directly with the position passed to
     * onBindViewHolder.
     */
    private var selectedPosition: Int = -1


    /**
     * At most one of these two holds a position at any time, because each click handler resets the
     * other to NO_POSITION.
     */
    private var loanPrevPos: Int = RecyclerView.NO_POSITION
    private var followPrevPos: Int = RecyclerView.NO_POSITION



    /**
     * Returning the position gives every row its own view type. RecyclerView reuses holders only
     * within one view type, so a holder is only ever rebound to the same position, and each
     * position gets its own holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class MyViewHolder(binding: CardCustomerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardCustomerListingBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CardCustomerListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Animation
        val animationSet: Animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        holder.itemView.animation = animationSet

        val model: InactiveCustomerListResponse = customersList[position]

        holder.viewBinding.loanRecyclerView.visibility = View.GONE

        // Every non-selected row is hidden here, which matters because notifyDataSetChanged
        // rebinds rows that were expanded before.
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        }else{
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        // bindData
        bindData(holder, model)

        // ClickListener

        clickListenerBtnLoanDetails(holder,model, position)

        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder,model, position)
        clickListenerBtnFeedbackSave(holder,model, position)
        clickListenerBtnTvCall(holder, model)

        holder.itemView.setOnClickListener {

        }

    }

    private fun bindData(holder: MyViewHolder, customerModel: InactiveCustomerListResponse) {

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)

        // The mobile number is masked first, and the masked text is what isEmptyShowNA checks.
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE.toString()))

    }

    override fun getItemCount(): Int {
        return customersList.size
    }




    /**
     * Example: a tap on row 3 while loanPrevPos is NO_POSITION calls expandC2CInactiveLoanDetails,
     * sets selectedPosition and loanPrevPos to 3 and rebinds. A second tap on row 3 finds
     * loanPrevPos == 3, resets both fields and collapses the row without calling the listener.
     */
    private fun clickListenerBtnLoanDetails(holder: MyViewHolder, customerModel: InactiveCustomerListResponse, position: Int) {
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true

            if (loanPrevPos == position) {
                selectedPosition = -1
                loanPrevPos = RecyclerView.NO_POSITION
                notifyDataSetChanged()
            } else {
                Log.e("VALUE_CHECK", customerModel.LAST_TRANS_DATE + " - " + customerModel.LOAN_DATE)

                mListener.expandC2CInactiveLoanDetails(
                    position,
                    customerModel.LOAN_AMOUNT,
                    customerModel.LOAN_DATE,
                    customerModel.LAST_TRANS_DATE,
                    holder.viewBinding
                )

                // notifyDataSetChanged only schedules the rebind, so loanPrevPos is already set to
                // this position when the rows are bound again.
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position
            }
            // Clearing followPrevPos means a later follow-up tap on this row expands it through
            // expandC2CFollowup instead of collapsing it.
            followPrevPos = RecyclerView.NO_POSITION

        }

    }


    /**
     * This mirrors the loan-details toggle, with followPrevPos as its own state and loanPrevPos
     * cleared at the end. A follow-up tap on a row that loan details already expanded keeps
     * selectedPosition unchanged and only calls the listener.
     */
    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(holder: MyViewHolder, customerModel: InactiveCustomerListResponse, position: Int) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false

            if (followPrevPos == position) {
                selectedPosition = -1
                followPrevPos = RecyclerView.NO_POSITION
                notifyDataSetChanged()
            } else {

                mListener.expandC2CFollowup(
                    position,
                    customerModel.LAST_CALLED_ON,
                    customerModel.LAST_CALLED_BY,
                    customerModel.LAST_FEEDBACK_REMARKS,
                    customerModel.LAST_FEEDBACK_STATUS,
                    holder.viewBinding
                )
                selectedPosition = position
                notifyDataSetChanged()
                followPrevPos = position

            }
            loanPrevPos = RecyclerView.NO_POSITION

        }

    }


    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder,
        customerModel: InactiveCustomerListResponse,
        position: Int
    ) {
        // The position and the customer fields are captured at bind time. This works because every
        // expand or collapse rebinds all rows and replaces the listeners.
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            mListener.cardViewFeedbackSave(
                position,
                customerModel.TOPUP_CUSTID.toString(),
                customerModel.CUST_NAME,
                customerModel.MOBILE,
            )
        }

    }



    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: InactiveCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            // Three keys go through AppConstants.isNotEmpty. The ID, status and extension keys use
            // toString(), which in Kotlin yields text even for a null reference, so those values
            // are never null in the map.
            val inputMap: HashMap<String, Any?> = HashMap()

            inputMap["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE)
            inputMap["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            inputMap["EXTENSION_NUMBER"] = customerModel.EXTENSION_NUMBER.toString()
            inputMap["STATUS"] = customerModel.STATUS.toString()
            inputMap["TOPUP_CUSTID"] = customerModel.TOPUP_CUSTID.toString()
            inputMap["CUSTOMER_ID"] = customerModel.CUSTOMERID.toString()
            inputMap["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
            inputMap["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)
            mListener.makeC2CCall(inputMap)
        }

    }


}
