/*
 * Shows a list of customer cards in a RecyclerView, where each card has call, feedback-save,
 * loan-details and previous-follow-up buttons. Each click passes that card's customer data to the
 * CommonInterface listener. The two toggle buttons change shared fields (selectedPosition, isLoan,
 * loanPrevPos, followPrevPos) and then call notifyDataSetChanged, so onBindViewHolder rebuilds
 * every row from that state. As a result, at most one card is expanded, and it shows either loan
 * data or follow-up data. The loan button also saves the customer's mobile number and ID to
 * UserPreferences in a coroutine.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.PnPaCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import kotlinx.coroutines.launch

/**
 * Adapter class to show the customers list
 * */
class PnPaNpaCustomersAdapter(
    private var customersList: ArrayList<PnPaCustomerListResponse>,
    private val mListener: CommonInterface,
    private val preferences: UserPreferences
) : RecyclerView.Adapter<PnPaNpaCustomersAdapter.MyViewHolder>() {

    /**
     * Replaced with a new pool each time a loan list is bound, so nested loan lists never share
     * recycled views with each other.
     */
    private var rvPool: RecyclerView.RecycledViewPool? = null
    /**
     * Index of the one expanded card, or NO_POSITION when every card is collapsed; both toggle
     * buttons write it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * True after the loan-details button and false after the follow-up button; setLoanDetails
     * reads it for every row on the next rebind.
     */
    private var isLoan: Boolean = false
    /**
     * Card whose loan details were last opened, so a second loan tap on the same card collapses it
     * instead of reopening.
     */
    private var loanPrevPos = RecyclerView.NO_POSITION
    /**
     * Same role as loanPrevPos for the follow-up button; each button clears the other's field, so
     * switching buttons on one card reopens it.
     */
    private var followPrevPos = RecyclerView.NO_POSITION

    class MyViewHolder(binding: CardCustomerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            CardCustomerListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the position that
     * created it; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        //Load animation on view using xml.
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )

        //get the specific customer detail
        val holderModel: PnPaCustomerListResponse = customersList[position]

        //hide the no loan textview and loan recyclerview
        holder.viewBinding.tvNoLoan.visibility = View.GONE
        // Visibility is reset on every bind because notifyDataSetChanged rebinds holders that may
        // still show the previous expanded state.
        holder.viewBinding.loanRecyclerView.visibility = View.GONE

        //if selected then show the loan recyclerview or hide the loan recycler view
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        //bind the customer data on the views
        bindData(holder, holderModel)

        //set the loan details to the recyclerview available inside loan details dropdown
        setLoanDetails(holder, holderModel, position)

        //click listeners for different views
        clickListenerBtnLoanDetails(holder, holderModel, position)
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, holderModel, position)
        clickListenerBtnFeedbackSave(holder, holderModel, position)
        clickListenerBtnTvCall(holder, holderModel)


    }

    /**
     * TOPUP_CUSTID is always sent empty from this list; every other value is the card's field
     * converted to text.
     */
    private fun clickListenerBtnTvCall(holder: MyViewHolder, holderModel: PnPaCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            val data = HashMap<String, String>()
            data["MOBILE"] = holderModel.MOBILE_NO.toString()
            data["DID_NUMBER"] = holderModel.DID_NUMBER.toString()
            data["EXTENSION_NUMBER"] = holderModel.EXTENSION_NUMBER.toString()
            data["STATUS"] = holderModel.STATUS.toString()
            data["TOPUP_CUSTID"] = ""
            data["CUSTOMER_ID"] = holderModel.CUSTOMERID.toString()
            data["CUST_NAME"] = holderModel.CUST_NAME.toString()
            data["CORPORATE"] = holderModel.CORPORATE.toString()
            mListener.makeC2CCall(data)
        }
    }

    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder,
        holderModel: PnPaCustomerListResponse,
        position: Int
    ) {
        // Hands the card's position and customer identity to the listener, which handles saving
        // the feedback.
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            mListener.cardViewFeedbackSave(
                position,
                holderModel.CUSTOMERID.toString(),
                holderModel.CUST_NAME,
                holderModel.MOBILE_NO.toString()
            )

        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
        holder: MyViewHolder,
        holderModel: PnPaCustomerListResponse,
        position: Int
    ) {
        // Example: first tap on card 2 gives followPrevPos NO_POSITION ≠ 2, so the card expands
        // and both fields become 2; a second tap matches 2 and collapses all cards.
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false
            if (followPrevPos == position) {
                selectedPosition = RecyclerView.NO_POSITION
                followPrevPos = RecyclerView.NO_POSITION
                notifyDataSetChanged()
            } else {
                mListener.expandC2CFollowup(
                    position, holderModel.LAST_CALLED_ON, holderModel.LAST_CALLED_BY,
                    holderModel.LAST_FEEDBACK_REMARKS, holderModel.LAST_FEEDBACK_STATUS,
                    holder.viewBinding
                )
                selectedPosition = position
                notifyDataSetChanged()
                followPrevPos = position
            }
            // Clearing this makes a later loan tap on this card expand it, rather than being read
            // as a repeat tap that collapses it.
            loanPrevPos = RecyclerView.NO_POSITION
        }
    }

    private fun setLoanDetails(
        holder: MyViewHolder,
        holderModel: PnPaCustomerListResponse,
        position: Int
    ) {

        //if it is the loan details then check for the data if available then set it to the recyclerview else keep the defaults
        if (isLoan && holderModel.loanArray != null) {

            //hide the no loan text view
            holder.viewBinding.tvNoLoan.visibility = View.GONE

            //loan rv properties
            val context: Context = holder.itemView.context
            val layoutManager: LinearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Prefetch count equals the whole loan list size.
            layoutManager.initialPrefetchItemCount = holderModel.loanArray!!.size
            val loanDetailsAdapter =
                PnpaNpaLoanDetailsAdapter(holderModel.loanArray!!, mListener, false)

            //the recycler view for the loan details
            holder.viewBinding.loanRecyclerView.layoutManager = layoutManager
            holder.viewBinding.loanRecyclerView.adapter = loanDetailsAdapter
            rvPool = RecyclerView.RecycledViewPool()
            holder.viewBinding.loanRecyclerView.setRecycledViewPool(rvPool!!)
        }

        //expanded view then,
        if (selectedPosition == position) {
            // The no-loan message appears only on the expanded card, in loan mode, when loanArray
            // is non-null but empty.
            if (holderModel.loanArray?.isEmpty() == true && isLoan) { //show no loan message
                holder.viewBinding.tvNoLoan.visibility = View.VISIBLE
            }
        }

    }

    private fun clickListenerBtnLoanDetails(
        holder: MyViewHolder,
        holderModel: PnPaCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            // The preference save runs asynchronously on the view tree's lifecycle scope; with no
            // lifecycle owner found, nothing is saved, and the toggle below runs without waiting.
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                preferences.savePnpCustomerNumber(holderModel.MOBILE_NO.toString())
                preferences.savePnpCustomerID(holderModel.CUSTOMERID.toString())
            }

            if (loanPrevPos == position) {
                selectedPosition = RecyclerView.NO_POSITION
                loanPrevPos = RecyclerView.NO_POSITION
                notifyDataSetChanged()
            } else {
                // The third argument is always an empty string from this adapter.
                mListener.expandC2CLoanDetails(
                    position,
                    holderModel.CUSTOMERID.toString(),
                    "",
                    holder.viewBinding
                )
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position
            }

            // Clears the follow-up memory so a later follow-up tap on this card expands instead of
            // collapsing.
            followPrevPos = RecyclerView.NO_POSITION

        }
    }

    /**
     * The customer code row is always made visible. Each text goes through isEmptyShowNA, and the
     * mobile number is masked before that check.
     */
    private fun bindData(holder: MyViewHolder, holderModel: PnPaCustomerListResponse) {
        //The Customer's code
        holder.viewBinding.rlCustCode.visibility = View.VISIBLE
        holder.viewBinding.tvCustomerCode.text =
            AppConstants.isEmptyShowNA(holderModel.CUST_CODE)

        //The Customer's name
        holder.viewBinding.tvCustomerName.text =
            AppConstants.isEmptyShowNA(holderModel.CUST_NAME)


        //The Mobile No.
        holder.viewBinding.tvMobile.text =
            AppConstants.isEmptyShowNA(setMaskedMobileNumber(holderModel.MOBILE_NO.toString()))

    }


    /**
     * One row per customer; the nested loan lists do not add to this count.
     */
    override fun getItemCount(): Int {
        return customersList.size
    }

}
