/*
 * Shows inactive-base NCD customers in a RecyclerView and sends button taps to a CommonInterface
 * listener. It follows the same bind sequence as the other NCD list: fill the card, then attach
 * new call and feedback-save handlers that capture this row's model. There is no bucket switch
 * here. The amount row always shows INVESTED_AMOUNT, and each card also shows the last series
 * invested and the maturity date. The call map carries the same keys as the other NCD list, but
 * four of its values are plain toString results.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.NcdCustomerListResponse
import com.mibetia.android.clicktocall.databinding.CardNcdInactiveBaseCustomerListBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

/*
* NCD Inactive Base Customer list Adapter
*/
class NcdInactiveBaseCustomerAdapter(
    private var customersList: ArrayList<NcdCustomerListResponse>,
    val mListener: CommonInterface
) :
    RecyclerView.Adapter<NcdInactiveBaseCustomerAdapter.MyViewHolder>() {

    /**
     * Keeps the generated binding so that bind code can reach the card's views directly.
     */
    class MyViewHolder(binding: CardNcdInactiveBaseCustomerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardNcdInactiveBaseCustomerListBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CardNcdInactiveBaseCustomerListBinding = CardNcdInactiveBaseCustomerListBinding
            .inflate(LayoutInflater.from((parent.context)), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The animation is reassigned on each bind, so recycled cards animate again.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.animation_recyclerview_01
            )
        val customerModel = customersList[position]
        bindData(holder, customerModel)
        clickListenerBtnTvCall(holder, customerModel)
        // Handlers are rebound every time because holders are reused for other rows. The position
        // is fixed at bind time.
        clickListenerBtnFeedbackSave(holder, customerModel, position)


    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: NcdCustomerListResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // Sends the row position plus the id, name and mobile, each checked with isNotEmpty.
            // The id is turned into a string first.
            mListener.cardViewFeedbackSave(position, AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString()),
                AppConstants.isNotEmpty(customerModel.CUST_NAME),
                AppConstants.isNotEmpty(customerModel.MOBILE2))
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: NcdCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            val customerListC2Cdata = HashMap<String, Any?>()
            customerListC2Cdata["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE2)
            customerListC2Cdata["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            // From EXTENSION_NUMBER through CUST_NAME, values use toString with no isNotEmpty
            // check, so a null field arrives as the text "null".
            customerListC2Cdata["EXTENSION_NUMBER"] = customerModel.EXTENSION_NUMBER.toString()
            customerListC2Cdata["STATUS"] = customerModel.STATUS.toString()
            customerListC2Cdata["TOPUP_CUSTID"] = customerModel.TOPUP_CUSTID.toString()
            customerListC2Cdata["CUSTOMER_ID"] = customerModel.CUSTOMER_ID.toString()
            customerListC2Cdata["CUST_NAME"] = customerModel.CUST_NAME.toString()
            // The remaining contact fields go back to the isNotEmpty check before the map is
            // passed to makeC2CCallNCD.
            customerListC2Cdata["CITY"] = AppConstants.isNotEmpty(customerModel.CITY)
            customerListC2Cdata["EMAIL"] = AppConstants.isNotEmpty(customerModel.EMAIL)
            customerListC2Cdata["FIRST_NAME"] = AppConstants.isNotEmpty(customerModel.FIRST_NAME)
            customerListC2Cdata["LAST_NAME"] = AppConstants.isNotEmpty(customerModel.LAST_NAME)
            customerListC2Cdata["PIN_CODE"] = AppConstants.isNotEmpty(customerModel.PIN_CODE)
            mListener.makeC2CCallNCD(customerListC2Cdata)
        }
    }

    private fun bindData(
        holder: MyViewHolder,
        customerModel: NcdCustomerListResponse
    ) {
        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE2.toString()))
        // The amount row is always visible here, since there is no bucket check.
        holder.viewBinding.rlAmountDetails.visibility = View.VISIBLE //show Amount
        holder.viewBinding.tvAmt.text = AppConstants.isEmptyShowNA(customerModel.INVESTED_AMOUNT)
        // tvDt holds LAST_NCD_SERIES_INVESTED.
        holder.viewBinding.tvDt.text = AppConstants.isEmptyShowNA(customerModel.LAST_NCD_SERIES_INVESTED)
        // The maturity text is set only when the value is not null. Otherwise a recycled card
        // keeps the text from its previous row. Only the first "T00:00:00" is removed, so a value
        // ending in it keeps just its date part, and other times stay whole.
        customerModel.MATURITY_DATE?.let {
            holder.viewBinding.tvMaturityDate.text = customerModel.MATURITY_DATE.toString().replaceFirst(Regex("T00:00:00"), "")
        }

    }

    /**
     * The count tracks the list passed in at construction.
     */
    override fun getItemCount(): Int {
        return customersList.size
    }

}
