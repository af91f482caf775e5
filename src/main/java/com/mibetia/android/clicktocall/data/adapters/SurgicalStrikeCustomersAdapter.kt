/*
 * Shows one card per customer and lets at most one card at a time open a loan-details panel or a
 * previous-followup panel. Which panel is open is held in adapter-wide state: `selectedPosition`,
 * `isLoan`, `loanPrevPos` and `followPrevPos`. The click handlers change that state and then call
 * `notifyDataSetChanged`, so every card rebinds and recomputes its visibility from it. Loan rows
 * go into a nested `SurgicalStrikeLoanDetailsAdapter` inside the card. Data fetching, call
 * placement and feedback saving are passed to the `CommonInterface` listener.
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
import com.mibetia.android.clicktocall.data.responses.SurgicalCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

class SurgicalStrikeCustomersAdapter(private var customersList: ArrayList<SurgicalCustomerListResponse>,
                                     private val mListener: CommonInterface): RecyclerView.Adapter<SurgicalStrikeCustomersAdapter.MyViewHolder>() {

    /**
     * Only assigned in setLoanDetails, and a fresh pool replaces it on each such bind, so nested
     * lists of different cards do not share one pool.
     */
    private lateinit var rvPool: RecyclerView.RecycledViewPool
    /**
     * True after the loan button and false after the followup button; it decides whether the
     * nested loan list is attached and whether the "no loan" text can show.
     */
    private var isLoan = false
    /**
     * Position of the expanded card, or -1 when every card is collapsed.
     */
    private var selectedPosition = -1
    /**
     * Position whose loan panel is open, or -1; a second tap on that same card collapses it
     * instead of reopening it.
     */
    private var loanPrevPos = -1
    /**
     * Same as loanPrevPos but for the followup panel; each button's handler resets the other's
     * value to -1.
     */
    private var followPrevPos = -1

    class MyViewHolder(internal val viewBinding: CardCustomerListingBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CardCustomerListingBinding = CardCustomerListingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01))

        /* loan details layout is shown only for the selected position */
        val feedbackModel = customersList[position]
        // Holders are reused, so both panels are hidden first to clear state left over from
        // whatever position this holder showed before.
        holder.viewBinding.tvNoLoan.visibility = View.GONE
        holder.viewBinding.loanRecyclerView.visibility = View.GONE
        if (selectedPosition == position) {
            holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loanRecyclerView.visibility = View.GONE
        }
        bindData(holder, feedbackModel)
        setLoanDetails(holder, feedbackModel, position)
        clickListenerBtnLoanDetails(holder, feedbackModel, position)
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, feedbackModel, position)
        clickListenerBtnFeedbackSave(holder, feedbackModel, position)
        clickListenerBtnTvCall(holder, feedbackModel)
    }

    private fun bindData(holder: MyViewHolder, customerModel: SurgicalCustomerListResponse) {
        with(holder.viewBinding) {
            tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.PRINTING_NAME)
            tvMobile.text = AppConstants.isEmptyShowNA("${customerModel.MOBILE2}".setMaskedMobileNumber())
        }
    }

    /**
     * Attaches the nested loan adapter on every bound card while isLoan is set, not only on the
     * selected one; the visibility set in onBindViewHolder decides where it shows. A null
     * loanArray skips this, and `null?.size == 0` is false, so the "no loan" text appears only for
     * an empty, non-null list on the selected card.
     */
    private fun setLoanDetails(holder: MyViewHolder, customerModel: SurgicalCustomerListResponse, position: Int) {
        if (isLoan && customerModel.loanArray != null) {
            holder.viewBinding.tvNoLoan.visibility = View.GONE
            val manager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            manager.initialPrefetchItemCount = customerModel.loanArray!!.size
            val adapterLoanList = SurgicalStrikeLoanDetailsAdapter(customerModel.loanArray!!)
            holder.viewBinding.loanRecyclerView.layoutManager = manager
            holder.viewBinding.loanRecyclerView.adapter = adapterLoanList
            rvPool = RecyclerView.RecycledViewPool()
            holder.viewBinding.loanRecyclerView.setRecycledViewPool(rvPool)
        }
        if (selectedPosition == position) {
            if (customerModel.loanArray?.size == 0 && isLoan) holder.viewBinding.tvNoLoan.visibility = View.VISIBLE
        }
    }

    private fun clickListenerBtnLoanDetails(holder: MyViewHolder,
                                            customerModel: SurgicalCustomerListResponse, position: Int
    ) {
        // Example: tapping card 3 calls the listener and sets selectedPosition and loanPrevPos to
        // 3; tapping card 3 again sets both to -1 and collapses it.
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            if (loanPrevPos != position) {
                mListener.expandC2CLoanDetails(position, "${customerModel.CUSTOMER_ID}", "${customerModel.TOPUP_CUSTID}", holder.viewBinding)
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position
            } else {
                selectedPosition = -1
                loanPrevPos = -1
                notifyDataSetChanged()
            }
            // Cleared so that a later followup tap on this same card opens its panel rather than
            // being read as a repeat tap that closes it.
            followPrevPos = -1
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
            holder: MyViewHolder,
            customerModel: SurgicalCustomerListResponse,
            position: Int
    ) {
        // Mirrors the loan button, but it clears isLoan, so rebinding no longer attaches loan
        // lists. It passes the last-call fields to the listener instead of IDs.
        holder.viewBinding.btnPreviousFollowup.setOnCLick {

            isLoan = false

            if (followPrevPos != position) {
                mListener.expandC2CFollowup(position, customerModel.LAST_CALLED_ON, customerModel.LAST_CALLED_BY, customerModel.LAST_FEEDBACK_REMARKS,
                        customerModel.LAST_FEEDBACK_STATUS, holder.viewBinding)
                selectedPosition = position
                notifyDataSetChanged()
                followPrevPos = position
            } else {
                selectedPosition = -1
                followPrevPos = -1
                notifyDataSetChanged()
            }
            // Cleared so that switching back to the loan button on this card opens the loan panel
            // instead of toggling it closed.
            loanPrevPos = -1
        }
    }

    private fun clickListenerBtnFeedbackSave(
            holder: MyViewHolder, customerModel: SurgicalCustomerListResponse, position: Int
    ) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // Joins first and last name with one space before passing them to the listener's
            // feedback save.
            val name = customerModel.FIRST_NAME + " " + customerModel.LAST_NAME
            mListener.cardViewFeedbackSave(position, "${customerModel.TOPUP_CUSTID}", name, customerModel.MOBILE2)
        }

    }

    private fun clickListenerBtnTvCall(
            holder: MyViewHolder, customerModel: SurgicalCustomerListResponse
    ) {
        holder.viewBinding.tvCall.setOnCLick {
            // The string templates turn a null field into the text "null". LAST_NAME, EMAIL, CITY
            // and PIN_CODE go through AppConstants.isNotEmpty instead.
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["MOBILE"] = "${customerModel.MOBILE2}"
            hashMap["TOPUP_CUSTID"] = "${customerModel.TOPUP_CUSTID}"
            hashMap["DID_NUMBER"] = "${customerModel.DID_NUMBER}"
            hashMap["EXTENSION_NUMBER"] = "${customerModel.EXTENSION_NUMBER}"
            hashMap["STATUS"] = "${customerModel.STATUS}"
            hashMap["FIRST_NAME"] = "${customerModel.FIRST_NAME}"
            hashMap["LAST_NAME"] = AppConstants.isNotEmpty(customerModel.LAST_NAME)
            hashMap["EMAIL"] = AppConstants.isNotEmpty(customerModel.EMAIL)
            hashMap["CITY"] = AppConstants.isNotEmpty(customerModel.CITY)
            hashMap["PIN_CODE"] = AppConstants.isNotEmpty(customerModel.PIN_CODE)
            hashMap["CORPORATE"] = "${customerModel.CORPORATE}"
            mListener.makeFocusCustomerCall(hashMap)
        }
    }

    /**
     * Every position gets its own view type, and RecyclerView reuses a holder only within the same
     * type, so a card's holder is never handed to another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return customersList.size
    }
}
