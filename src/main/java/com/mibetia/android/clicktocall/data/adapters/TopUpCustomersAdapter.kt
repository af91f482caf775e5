/*
 * Shows top-up customers as cards in a RecyclerView and sends each card's button taps to a
 * CommonInterface listener. Each card has a name, a masked mobile number and an area that opens
 * for either loan details or the previous follow-up. The fields selectedPosition, loanPrevPos,
 * followPrevPos and isLoan are shared by every row. A click changes them and then calls
 * notifyDataSetChanged, so every row is bound again and at most one card is open. Bucket ids "26"
 * and "29" show a top-up action and change the call label.
 */
package com.mibetia.android.clicktocall.data.adapters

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
import com.mibetia.android.clicktocall.data.responses.TopupCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import kotlinx.coroutines.launch

class TopUpCustomersAdapter(
    private var customersList: ArrayList<TopupCustomerListResponse>,
    private val mListener: CommonInterface,
    private val bucketId: String,
    private var preferences: UserPreferences
) :
    RecyclerView.Adapter<TopUpCustomersAdapter.MyViewHolder>() {
    /**
     * -1 means no card is open; onBindViewHolder and setLoanDetails compare this value with each
     * row's position.
     */
    private var selectedPosition: Int = -1
    /**
     * Remembers which row last opened its loan section, so a second tap on the same row's loan
     * button closes it instead of opening it again.
     */
    private var loanPrevPos = -1
    /**
     * Remembers which row last opened its follow-up section. Each click handler sets the other
     * section's marker back to -1, so switching sections on the same row opens rather than closes.
     */
    private var followPrevPos = -1
    private lateinit var rvPool: RecyclerView.RecycledViewPool
    /**
     * A single flag for the whole adapter, set by the last section button pressed: true for loan
     * details, false for previous follow-up. Only when it is true does setLoanDetails attach the
     * nested loan adapter.
     */
    private var isLoan: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CardCustomerListingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )
        val customerModel = customersList[position]
        // Visibility is reset on every bind because the selection may have changed since this
        // holder was last bound.
        holder.viewBinding.tvNoLoan.visibility = View.GONE
        holder.viewBinding.loanRecyclerView.visibility = View.GONE

        // Only the row equal to selectedPosition shows the nested container. Every other row is
        // collapsed.
        when (selectedPosition) {
            position -> {
                holder.viewBinding.loanRecyclerView.visibility = View.VISIBLE
            }

            else -> {
                holder.viewBinding.loanRecyclerView.visibility = View.GONE
            }
        }
        // Binding runs before the loan step because setLoanDetails may show tvNoLoan after the
        // resets above. The click listeners are attached again on each bind so they capture the
        // current customerModel and position.
        bindData(holder, customerModel)
        setLoanDetails(holder, customerModel, position)
        clickListenerBtnLoanDetails(holder, customerModel, position)
        clickListenerBtnLoanDetailsBtnPreviousFollowup(holder, customerModel, position)
        clickListenerBtnFeedbackSave(holder, customerModel, position)
        clickListenerBtnTvCall(holder, customerModel, position)
        clickListenerBtnTvTopUp(holder, customerModel)

        holder.itemView.setOnClickListener {

        }


    }

    private fun bindData(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse
    ) {
        holder.viewBinding.apply {


            tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
            tvMobile.text =
                AppConstants.isEmptyShowNA(customerModel.MOBILE.toString().setMaskedMobileNumber())

            // Buckets "26" and "29" show the top-up button and clear the call label. All other
            // buckets hide top-up and label the call button "Call".
            if (bucketId == "26" || bucketId == "29") {
                tvTopup.visibility = View.VISIBLE
                tvCall.text=""
            } else {
                tvTopup.visibility = View.GONE
                tvCall.text="Call"
            }
        }
    }

    private fun setLoanDetails(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse,
        position: Int
    ) {
        // While in loan mode, every row with a non-null loanArray gets a nested vertical adapter,
        // not only the open row. initialPrefetchItemCount equals the loan count, so the whole list
        // can be prefetched.
        if (isLoan) {
            customerModel.loanArray?.let {
                holder.viewBinding.tvNoLoan.visibility = View.GONE
                val layoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                layoutManager.initialPrefetchItemCount = customerModel.loanArray!!.size
                val childLayoutAdapter =
                    TopupLoanDetailsAdapter(
                        customerModel.loanArray!!,
                        mListener, "3"
                    )
                holder.viewBinding.loanRecyclerView.layoutManager = layoutManager
                holder.viewBinding.loanRecyclerView.adapter = childLayoutAdapter
                // A new pool is made on each bind, so nested lists never share recycled views
                // between rows.
                rvPool = RecyclerView.RecycledViewPool()
                holder.viewBinding.loanRecyclerView.setRecycledViewPool(rvPool)
            }

        }

        when (selectedPosition) {
            position -> {
                // tvNoLoan appears only for the open row in loan mode when its list is empty. For
                // example, with selectedPosition 2, row 2 holding zero loans shows the message.
                if (customerModel.loanArray!!.size == 0&&isLoan) {
                    holder.viewBinding.tvNoLoan.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun clickListenerBtnLoanDetails(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnLoanDetails.setOnCLick {
            isLoan = true
            // Preference writes run in the view tree's lifecycle scope. If no owner is found,
            // nothing is saved. The expand call below does not wait for these writes.
            it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                preferences.saveTopUpCustomerNumber(customerModel.MOBILE.toString())
                preferences.saveTopUpCustomerID(customerModel.TOPUP_CUSTID.toString())
                preferences.saveTopUpCustomersID(customerModel.CUSTOMER_ID.toString())
            }
            // Trace: tapping loan on row 3 while loanPrevPos is -1 expands it and sets
            // selectedPosition and loanPrevPos to 3. Tapping it again sets both back to -1, which
            // closes it.
            if (loanPrevPos != position) {
                mListener.expandC2CLoanDetails(
                    position,
                    customerModel.CUSTOMER_ID.toString(),
                    customerModel.TOPUP_CUSTID.toString(),
                    holder.viewBinding
                )
                selectedPosition = position
                notifyDataSetChanged()
                loanPrevPos = position

            } else {
                selectedPosition = -1
                notifyDataSetChanged()
                loanPrevPos = -1
            }
            followPrevPos = -1
        }
    }

    private fun clickListenerBtnLoanDetailsBtnPreviousFollowup(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnPreviousFollowup.setOnCLick {
            isLoan = false
            // Works the same way as the loan toggle, but passes the last call date, caller,
            // remarks and status to the listener for display.
            if (followPrevPos != position) {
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
            } else {
                selectedPosition = -1
                notifyDataSetChanged()
                followPrevPos = -1
            }
            loanPrevPos = -1
        }
    }

    private fun clickListenerBtnFeedbackSave(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // The feedback flag is saved only outside buckets "26" and "29". The listener is
            // called in every bucket.
            if (bucketId != "26" && bucketId != "29") {
                it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    preferences.saveTopUpFeedBack("true")
                }
            }

            mListener.cardViewFeedbackSave(position, customerModel.TOPUP_CUSTID.toString(), customerModel.CUST_NAME, customerModel.MOBILE)

        }

    }

    private fun clickListenerBtnTvCall(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse,
        position: Int
    ) {
        holder.viewBinding.tvCall.setOnCLick {
            // The call request is sent as a string map. DID_NUMBER goes through
            // AppConstants.isNotEmpty, while MOBILE, CUST_NAME and CORPORATE are asserted
            // non-null.
            val hashMap = HashMap<String, String>()
            hashMap["MOBILE"] = customerModel.MOBILE!!
            hashMap["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            hashMap["EXTENSION_NUMBER"] = customerModel.EXTENSION_NUMBER.toString()
            hashMap["STATUS"] = customerModel.STATUS.toString()
            hashMap["TOPUP_CUSTID"] = customerModel.TOPUP_CUSTID.toString()
            hashMap["CUSTOMER_ID"] = customerModel.CUSTOMER_ID.toString()
            hashMap["CUST_NAME"] = customerModel.CUST_NAME!!
            hashMap["CORPORATE"] = customerModel.CORPORATE!!
            mListener.makeC2CCall(hashMap)
        }
    }

    private fun clickListenerBtnTvTopUp(
        holder: MyViewHolder,
        customerModel: TopupCustomerListResponse
    ) {
        // Sends the same customer fields as the call button, as separate arguments, to start OTP
        // verification for top-up.
        holder.viewBinding.tvTopup.setOnCLick {
            mListener.verifyOtpAndTopup(
                customerModel.MOBILE,
                customerModel.DID_NUMBER,
                customerModel.EXTENSION_NUMBER.toString(),
                customerModel.STATUS.toString(),
                customerModel.TOPUP_CUSTID.toString(),
                customerModel.CUSTOMER_ID.toString(),
                customerModel.CUST_NAME
            )
        }
    }


    /**
     * Using the position as the view type gives each row its own type, so RecyclerView only reuses
     * a holder for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * Keeps the inflated card binding so the bind and click helpers can reach its views.
     */
    class MyViewHolder(internal val viewBinding: CardCustomerListingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
