/*
 * Binds a list of focused-lead customers into cards that show name, priority, pre-approved amount
 * and masked mobile, each with a collapsible nested list of previous follow-ups. Which row is
 * expanded lives in two shared adapter fields, selectedPosition and followPrevPos. The follow-up
 * button toggles them and calls notifyDataSetChanged, so every row rebinds and only the selected
 * row shows its nested list. Button presses are handed to CommonInterface to expand follow-ups,
 * save feedback or start a call. The adapter only reads customersList and never changes it.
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
import com.mibetia.android.clicktocall.data.responses.FocusCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardFocusedLeadListBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

class FocusedLeadsListAdapter(
    private val customersList: ArrayList<FocusCustomerListResponse>,
    val mListener: CommonInterface
) : RecyclerView.Adapter<FocusedLeadsListAdapter.MyViewHolder>() {
    /**
     * Replaced with a new pool each time a row with follow-ups is bound, so each nested list ends
     * up with its own pool.
     */
    private lateinit var rvPool: RecyclerView.RecycledViewPool
    /**
     * Index of the row whose follow-up list is shown, or -1 when none is; checked during binding.
     */
    private var selectedPosition = -1
    /**
     * Index of the row last expanded by the follow-up button, or -1; compared on click to decide
     * between collapse and expand.
     */
    private var followPrevPos = -1

    class MyViewHolder(internal val viewBinding: CardFocusedLeadListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            CardFocusedLeadListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Visibility is reset to GONE first because holders are reused, so a holder that showed an
     * expanded row must not keep that state for another row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )
        val response = customersList[position]
        holder.viewBinding.tvNoPrevFollowups.visibility = View.GONE
        holder.viewBinding.recyclerView.visibility = View.GONE
        if (selectedPosition == position) {
            holder.viewBinding.recyclerView.visibility = View.VISIBLE
        } else holder.viewBinding.recyclerView.visibility = View.GONE

        //Bind customer details
        bindData(holder, response)
        //set Follow-up Details
        setFollowUpDetails(holder, response, position)
        //ClickListener Follow-up btn
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, response, position)
        //ClickListener Feedback Save btn
        clickListenerBtnFeedbackSave(holder, response, position)
        //ClickListener btn call
        clickListenerBtnTvCall(holder, response)
    }

    private fun bindData(holder: MyViewHolder, customerModel: FocusCustomerListResponse) {
        //Personal details
        holder.viewBinding.tvCustomerName.text =
            AppConstants.isEmptyShowNA(customerModel.PRINTING_NAME)
        holder.viewBinding.tvLeadPriority.text =
            AppConstants.isEmptyShowNA(customerModel.PRIORITY)

        //Loan details
        holder.viewBinding.tvLoanAmnt.text =
            AppConstants.isEmptyShowNA(customerModel.PRE_APPROVED_AMOUNT)

        // Contact
        holder.viewBinding.tvMobile.text =
            AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE2.toString()))
    }

    private fun setFollowUpDetails(
        holder: MyViewHolder,
        customerModel: FocusCustomerListResponse,
        position: Int
    ) {
        // A null prevArray leaves any earlier adapter on the nested list in place and shows no
        // empty message, since null?.size == 0 is false.
        if (customerModel.prevArray != null) {
            holder.viewBinding.tvNoPrevFollowups.visibility = View.GONE
            val layoutManager = LinearLayoutManager(
                holder.itemView.context, RecyclerView.VERTICAL, false
            )
            // Prefetches the whole follow-up list, e.g. 4 entries gives a prefetch count of 4.
            layoutManager.initialPrefetchItemCount = customerModel.prevArray!!.size
            val stringAdapter = LeadsFollowupAdapter(customerModel.prevArray!!)
            holder.viewBinding.recyclerView.layoutManager = layoutManager
            holder.viewBinding.recyclerView.adapter = stringAdapter
            rvPool = RecyclerView.RecycledViewPool()
            holder.viewBinding.recyclerView.setRecycledViewPool(rvPool)
        }
        // The empty message only appears on the expanded row, and only when prevArray exists but
        // has zero entries.
        if (selectedPosition == position) {
            if (customerModel.prevArray?.size == 0)
                holder.viewBinding.tvNoPrevFollowups.visibility = View.VISIBLE
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
        holder: MyViewHolder,
        customerModel: FocusCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            // This toggles the row. With row 3 open, tapping row 3 resets both fields to -1 and
            // collapses it. Tapping row 5 instead moves both fields to 5 and opens row 5, which
            // closes row 3 on rebind.
            if (followPrevPos == position) {
                selectedPosition = -1
                followPrevPos = -1
                // A full refresh is needed because the row that was open before must also rebind
                // to hide its list.
                notifyDataSetChanged()
            } else {
                followPrevPos = position
                // The listener receives the row index and customer id, which lets it load
                // follow-ups into prevArray for the later rebind.
                mListener.expandLeadsFollowup(
                    position,
                    customerModel.TOPUP_CUSTID.toString()
                )
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder,
        customerModel: FocusCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // The first and last name are joined with one space before being passed on as the
            // display name.
            val fullName = customerModel.FIRST_NAME + " " + customerModel.LAST_NAME
            mListener.cardViewFeedbackSave(
                position,
                customerModel.TOPUP_CUSTID.toString(),
                AppConstants.isNotEmpty(fullName),
                AppConstants.isNotEmpty(customerModel.MOBILE2)
            )
        }
    }

    private fun clickListenerBtnTvCall(
        holder: MyViewHolder,
        customerModel: FocusCustomerListResponse
    ) {
        holder.viewBinding.tvCall.setOnCLick {
            // Keys follow the customer field names. Each value is passed through
            // AppConstants.isNotEmpty before the map goes to makeFocusCustomerCall.
            val map: HashMap<String, Any?> = HashMap()
            map["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE2)
            map["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID.toString())
            map["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER.toString())
            map["EXTENSION_NUMBER"] = AppConstants.isNotEmpty(customerModel.EXTENSION_NUMBER.toString())
            map["STATUS"] = AppConstants.isNotEmpty(customerModel.STATUS.toString())
            map["FIRST_NAME"] = AppConstants.isNotEmpty(customerModel.FIRST_NAME)
            map["LAST_NAME"] = AppConstants.isNotEmpty(customerModel.LAST_NAME)
            map["EMAIL"] = AppConstants.isNotEmpty(customerModel.EMAIL)
            map["CITY"] = AppConstants.isNotEmpty(customerModel.CITY)
            map["PIN_CODE"] = AppConstants.isNotEmpty(customerModel.PIN_CODE)
            map["CORPORATE"] = AppConstants.isNotEmpty(customerModel.CORPORATE)
            mListener.makeFocusCustomerCall(map)
        }
    }

    override fun getItemCount(): Int = customersList.size
    /**
     * Each position is given its own view type, so a holder is only reused for the same row index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
