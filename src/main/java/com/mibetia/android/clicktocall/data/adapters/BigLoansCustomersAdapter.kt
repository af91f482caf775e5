/*
 * Binds a list of customer cards in which at most one card at a time shows a nested loan list,
 * chosen by selectedPosition. A tap on a card's loan details button toggles that card. A second
 * tap on the same card collapses it. A tap on another card asks mListener to expand its loan
 * details and moves the selection there. Both paths rebind every row through notifyDataSetChanged.
 * After the first loan details tap, setLoanDetails rebuilds the nested list from the customer's
 * loanArray on each bind. Call, feedback and top-up taps hand the row's customer fields to
 * mListener and leave the adapter state unchanged.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.BigLoanCustomerResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

/**
 * customersList is read by index on each bind and its size is the item count, and nothing in this
 * adapter modifies it.
 */
class BigLoansCustomersAdapter(private var customersList: ArrayList<BigLoanCustomerResponse>, private val mListener: CommonInterface) :
    RecyclerView.Adapter<BigLoansCustomersAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: CardCustomerListingBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    /**
     * This is reassigned on every nested list setup, so each nested list gets its own pool and the
     * field holds only the most recent one.
     */
    private lateinit var rvPool: RecyclerView.RecycledViewPool

    /**
     * Starts false and only the loan details tap sets it, to true, and nothing resets it, so
     * nested lists are built only after the first such tap.
     */
    private var isLoan = false
    /**
     * Index of the expanded card, or -1 when no card is expanded.
     */
    private var selectedPosition = -1
    /**
     * Position last expanded by the loan details button, kept to detect a second tap on the same
     * card.
     */
    private var loanPrevPos = -1
    private var followPrevPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigLoansCustomersAdapter.MyViewHolder {
        return MyViewHolder(CardCustomerListingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BigLoansCustomersAdapter.MyViewHolder, position: Int) {
        //Animation
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)

        val customerModel = customersList[position]

        // Both views are hidden first so a bound holder never keeps an expanded state from an
        // earlier bind.
        holder.viewBinding.tvNoLoan.visibility = View.GONE
        holder.viewBinding.loanRecyclerView.visibility = View.GONE

        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }

        // setLoanDetails runs after the visibility defaults above, so it can switch tvNoLoan back
        // on for the selected card.
        bindData(holder, customerModel)
        setLoanDetails(holder, customerModel, position)
        clickListenerBtnLoanDetails(holder, customerModel, position)
        clickListenerBtnFeedbackSave(holder, customerModel, position)
        clickListenerBtnTvCall(holder, customerModel, position)
        clickListenerBtnTvTopUp(holder, customerModel)


        holder.itemView.setOnClickListener {


        }

    }

    /**
     * btnPreviousFollowup is hidden on every bind.
     */
    private fun bindData(holder: BigLoansCustomersAdapter.MyViewHolder, customerModel: BigLoanCustomerResponse) {

        holder.viewBinding.btnPreviousFollowup.visibility = View.GONE

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)


        //Mobile
        if (customerModel.MOBILE2 != null) {
            holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(customerModel.MOBILE2.toString().setMaskedMobileNumber())
        }

    }

    /**
     * Builds the nested list for every bound card once isLoan is true, though it is visible only
     * on the selected card. It then shows the no-loan message only when the selected card has a
     * non-null but empty loanArray.
     */
    private fun setLoanDetails(holder: BigLoansCustomersAdapter.MyViewHolder, customerModel: BigLoanCustomerResponse, position: Int) {
        if (isLoan) {
            if(customerModel.loanArray!=null) {

                holder.viewBinding.tvNoLoan.visibility = View.GONE
                val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                // For example, a loanArray of 3 loans lets the layout manager prefetch all 3
                // nested rows.
                layoutManager.initialPrefetchItemCount = customerModel.loanArray!!.size
                val adapter = BigLoansMoreDetailsAdapter(customerModel.loanArray!!)

                holder.viewBinding.loanRecyclerView.layoutManager = layoutManager
                holder.viewBinding.loanRecyclerView.adapter = adapter
                rvPool = RecyclerView.RecycledViewPool()
                holder.viewBinding.loanRecyclerView.setRecycledViewPool(rvPool)
            }
        }

        if(selectedPosition == position){

            // If size of data received from server is 0
            if (customerModel.loanArray?.size == 0 && isLoan){
                holder.viewBinding.tvNoLoan.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example trace: with nothing open, tapping card 2 calls the listener and sets
     * selectedPosition and loanPrevPos to 2. Tapping card 2 again resets both to -1 and collapses
     * it. Tapping card 4 instead opens card 4 and closes card 2, since only one position can match
     * selectedPosition.
     */
    private fun clickListenerBtnLoanDetails(holder: MyViewHolder, customerModel: BigLoanCustomerResponse, position: Int) {
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            if (loanPrevPos == position) {
                selectedPosition = -1
                loanPrevPos = -1
                notifyDataSetChanged()
            } else {
                // The listener receives this row's binding before the redraw, with an empty third
                // argument.
                mListener.expandC2CLoanDetails(position,customerModel.CUSTOMER_ID.toString(),"",holder.viewBinding)
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position
            }
            followPrevPos = -1
        }
    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: BigLoanCustomerResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            mListener.cardViewFeedbackSave(
                    position,
                    "",
                    AppConstants.isNotEmpty(customerModel.CUST_NAME),
                    AppConstants.isNotEmpty(customerModel.MOBILE2)
            )
        }
    }
    private fun clickListenerBtnTvCall(holder: BigLoansCustomersAdapter.MyViewHolder, customerModel: BigLoanCustomerResponse, position: Int) {
        holder.viewBinding.tvCall.setOnCLick {
            // Collects the row's customer fields under fixed keys for makeC2CCall. POSITION is the
            // bind-time index, and TOPUP_CUSTID is always empty from this adapter.
            val map = HashMap<String,String>()
            map["POSITION"] = position.toString()
            map["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE2)
            map["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            map["EXTENSION_NUMBER"] = AppConstants.isNotEmpty(customerModel.EXTENSION_NUMBER.toString())
            map["STATUS"] = AppConstants.isNotEmpty(customerModel.STATUS)
            map["TOPUP_CUSTID"] = ""
            map["CUSTOMER_ID"] = AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString())
            map["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
            map["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)

            mListener.makeC2CCall(map)
        }
    }

    private fun clickListenerBtnTvTopUp(holder: BigLoansCustomersAdapter.MyViewHolder, customerModel: BigLoanCustomerResponse) {
        holder.viewBinding.tvTopup.setOnCLick {
            // The arguments are positional: mobile, DID, extension, status, an empty fifth value,
            // customer id and name.
            mListener.verifyOtpAndTopup(AppConstants.isNotEmpty(customerModel.MOBILE2),
                    AppConstants.isNotEmpty(customerModel.DID_NUMBER),
                AppConstants.isNotEmpty(customerModel.EXTENSION_NUMBER.toString()),
                    AppConstants.isNotEmpty(customerModel.STATUS),
                "",
                AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString()),
                AppConstants.isNotEmpty(customerModel.CUST_NAME)
            )
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
