/*
 * Shows a list of customer cards, each with a name and a masked mobile number, and buttons that
 * either expand a nested loan list or a previous-followup panel, place a call, start a top-up or
 * save feedback. Every card shares one set of mutable fields (selectedPosition, loanPrevPos,
 * followPrevPos, isLoan). Button handlers change those fields and call notifyDataSetChanged, so
 * onBindViewHolder rebuilds every row from them. Each action is handed to the CommonInterface
 * listener along with the row's position, customer fields and, for expansions, the row binding.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.RdvCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

class RDVCustomerListAdapter(
    private val customersList: ArrayList<RdvCustomerListResponse>,
    val mListener: CommonInterface,
    private val preferences: UserPreferences
) : RecyclerView.Adapter<RDVCustomerListAdapter.MyViewHolder>() {

    /**
     * Position of the single expanded card, or -1 when none is expanded; only this row's
     * loanRecyclerView is made visible on bind.
     */
    private var selectedPosition: Int = -1
    /**
     * Replaced with a new pool on every bind that builds a loan list, so it only ever holds the
     * most recently created pool.
     */
    private lateinit var rvPool: RecyclerView.RecycledViewPool
    /**
     * Rows whose loan or followup panel was opened last, or -1; a second tap on the same button of
     * that row collapses the panel instead of reopening it.
     */
    private var loanPrevPos = -1
    private var followPrevPos = -1

    /**
     * One flag for the whole list, set by whichever expand button was pressed last; it decides
     * whether binding builds nested loan adapters at all.
     */
    private var isLoan: Boolean = false

    /**
     * ViewHolder class for caching of subviews in each list row
     */
    class MyViewHolder(binding: CardCustomerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding = binding
    }

    /**
     * Here we inflate out layout from xml to a view and return ViewHolder class
     *
     * @param parent - ViewGroup
     * @return RDVCustomerListAdapter.MyViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = CardCustomerListingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The ViewHolder is recycled and populated with new data
     *
     * @param holder - RDVCustomerListAdapter.MyViewHolder
     * @param position - position in the list
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The animation is attached on every bind, including the rebinds caused by
        // notifyDataSetChanged after each expand or collapse.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val customerModel: RdvCustomerListResponse = customersList[position]

        // Holders are reused, so both panels are reset first; otherwise a row could keep
        // visibility left over from the customer it showed before.
        holder.viewBinding.tvNoLoan.visibility = View.GONE
        holder.viewBinding.loanRecyclerView.visibility = View.GONE
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        // Listeners are attached again on every bind so that their lambdas capture this row's
        // current position and customer.
        bindData(holder, customerModel)
        setLoanDetails(holder, customerModel, position)
        clickListenerBtnLoanDetails(holder, customerModel, position)
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, customerModel, position)
        clickListenerBtnFeedbackSave(holder, customerModel, position)
        clickListenerBtnTvCall(holder, customerModel)
        clickListenerBtnTvTopUp(holder, customerModel)

        holder.itemView.setOnClickListener {

        }
    }

    /**
     * Bind view to source
     *
     * @param holder - MyViewHolder
     * @param customerModel - customer data
     */
    private fun bindData(holder: MyViewHolder, customerModel: RdvCustomerListResponse) {

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(customerModel.MOBILE_NO.toString().setMaskedMobileNumber())
    }

    /**
     * Runs for every bound row that has a non-null loanArray while isLoan is true, not only for
     * the selected one. Each such row gets a fresh layout manager and child adapter.
     */
    private fun setLoanDetails(holder: MyViewHolder, customerModel: RdvCustomerListResponse, position: Int) {
        customerModel.loanArray?.let { loanList ->
            if (isLoan) {
                holder.viewBinding.tvNoLoan.visibility = View.GONE
                val childLayoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false).apply {
                    // Prefetching the whole loan list lets the nested list lay out all rows at
                    // once inside the scrolling parent.
                    initialPrefetchItemCount = loanList.size
                }

                val childItemAdapter = TopupLoanDetailsAdapter(loanList, mListener, "3")
                holder.viewBinding.loanRecyclerView.apply {
                    layoutManager = childLayoutManager
                    adapter = childItemAdapter
                    rvPool = RecyclerView.RecycledViewPool()
                    setRecycledViewPool(rvPool)
                }
            }
        }

        // The empty message needs three conditions: the row is selected, loan mode is on and
        // loanArray is non-null with size 0. A null loanArray gives a null size, which is not 0,
        // so no message is shown.
        if (selectedPosition == position && isLoan && customerModel.loanArray?.size == 0) {
            holder.viewBinding.tvNoLoan.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles the loan panel. From loanPrevPos = -1, tapping row 2 asks the listener to expand it,
     * then sets selectedPosition and loanPrevPos to 2. Tapping row 2 again resets both to -1 and
     * rebinds, which collapses it.
     */
    private fun clickListenerBtnLoanDetails(holder: MyViewHolder, customerModel: RdvCustomerListResponse, position: Int) {
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            // Taps are ignored for 5000 ms. The button is re-enabled only if it is still visible
            // at that point.
            holder.viewBinding.btnLoanDetails.isEnabled = false
            // Re-enable the button after 5 seconds if it is still shown
            holder.viewBinding.btnLoanDetails.postDelayed({
                if (holder.viewBinding.btnLoanDetails.isVisible) holder.viewBinding.btnLoanDetails.isEnabled = true
            }, 5000L)
            if (loanPrevPos == position) {
                selectedPosition = -1
                loanPrevPos = -1
                notifyDataSetChanged()
            } else {
                // The listener is called before selectedPosition changes and before the rebind,
                // and it receives this holder's binding.
                mListener.expandC2CLoanDetails(position, customerModel.CUSTOMERID.toString(), "", holder.viewBinding)
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position
            }
            // Cleared so that a later followup tap on this row opens its panel instead of
            // collapsing it.
            followPrevPos = -1
        }
    }

    /**
     * Mirrors the loan toggle, but sets isLoan to false, so the following rebind builds no nested
     * loan adapters.
     */
    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(holder: MyViewHolder, customerModel: RdvCustomerListResponse, position: Int) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false
            holder.viewBinding.btnPreviousFollowup.isEnabled = false
            holder.viewBinding.btnPreviousFollowup.postDelayed({
                if (holder.viewBinding.btnPreviousFollowup.isVisible) holder.viewBinding.btnPreviousFollowup.isEnabled = true
            }, 5000L)
            if (followPrevPos == position) {
                selectedPosition = -1
                followPrevPos = -1
                notifyDataSetChanged()
            } else {

                // The four last-call fields are each passed through AppConstants.isNotEmpty before
                // they reach the listener.
                mListener.expandC2CFollowup(position,
                    AppConstants.isNotEmpty(customerModel.LAST_CALLED_ON),
                    AppConstants.isNotEmpty(customerModel.LAST_CALLED_BY),
                    AppConstants.isNotEmpty(customerModel.LAST_FEEDBACK_REMARKS),
                    AppConstants.isNotEmpty(customerModel.LAST_FEEDBACK_STATUS),
                    holder.viewBinding)
                selectedPosition = position
                notifyDataSetChanged()
                followPrevPos = position
            }
            // Cleared so that a later loan tap on this row expands its panel instead of collapsing
            // it.
            loanPrevPos = -1
        }
    }

    /**
     * Forwards the position, customer id, name and mobile. Unlike the other buttons, this one has
     * no 5-second disable.
     */
    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: RdvCustomerListResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            mListener.cardViewFeedbackSave(position, customerModel.CUSTOMERID.toString(),
                AppConstants.isNotEmpty(customerModel.CUST_NAME),
                AppConstants.isNotEmpty(customerModel.MOBILE_NO))
        }
    }

    /**
     * Disabled for 5000 ms after a tap. The listener then receives a map whose keys are fixed
     * strings and whose values are the customer's contact and status fields.
     */
    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: RdvCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            holder.viewBinding.tvCall.isEnabled = false
            holder.viewBinding.tvCall.postDelayed({
                if (holder.viewBinding.tvCall.isVisible) holder.viewBinding.tvCall.isEnabled = true
            }, 5000L)
            val customerDetails: HashMap<String, Any> = hashMapOf()
            customerDetails["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE_NO)
            customerDetails["STATUS"] = customerModel.STATUS.toString()
            customerDetails["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            customerDetails["EXTENSION_NUMBER"] = AppConstants.isNotEmpty(customerModel.EXTENSION_NUMBER.toString())
            customerDetails["CUSTOMER_ID"] = customerModel.CUSTOMERID.toString()
            customerDetails["CORPORATE"] = customerModel.CORPORATE.toString()
            mListener.makeC2CCall(customerDetails)
        }
    }

    /**
     * Passes the customer's fields to the listener as they are, without the isNotEmpty step used
     * by the call handler.
     */
    private fun clickListenerBtnTvTopUp(holder: MyViewHolder, customerModel: RdvCustomerListResponse) {
        holder.viewBinding.tvTopup.setOnCLick {
            mListener.verifyOtpAndTopup(customerModel.MOBILE_NO,
                customerModel.DID_NUMBER,
                customerModel.EXTENSION_NUMBER.toString(),
                customerModel.STATUS.toString(),
                customerModel.CUSTOMERID.toString(),
                customerModel.CUSTOMERID.toString(),
                customerModel.CUST_NAME)
        }
    }

    /**
     * This method return the Size of the customersList
     *
     * @return Int - customersList size
     */
    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Each position returns its own view type. RecyclerView pools recycled holders by view type,
     * so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
