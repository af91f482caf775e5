/*
 * Shows NCD customers in a RecyclerView, one card per NcdCustomerListResponse, and hands the
 * card's two buttons to a CommonInterface listener. Each bind runs three steps in order: bindData
 * fills in the name, the masked mobile and the amount, and then the call button and the
 * feedback-save button get new click handlers tied to that row's model. The call handler packs the
 * customer fields into a map with upper-case keys for makeC2CCallNCD. The feedback handler sends
 * the position, id, name and mobile to cardViewFeedbackSave. menuBucketId decides whether the
 * amount row shows and which amount it holds.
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
import com.mibetia.android.clicktocall.databinding.CardNcdCustomerListBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

/*
* NCD Customer list Adapter
*/
class NcdCustomersAdapter(
    private var customersList: ArrayList<NcdCustomerListResponse>, private val menuBucketId: String,
    val mListener: CommonInterface
) :
    RecyclerView.Adapter<NcdCustomersAdapter.MyViewHolder>() {

    /**
     * Keeps the generated binding so that bind code can reach the card's views directly.
     */
    class MyViewHolder(binding: CardNcdCustomerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: CardNcdCustomerListBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CardNcdCustomerListBinding = CardNcdCustomerListBinding
            .inflate(LayoutInflater.from((parent.context)), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The animation is assigned on every bind, so a recycled card gets the entry animation
        // again each time it is reused.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.animation_recyclerview_01
            )
        val customerModel = customersList[position]
        bindData(holder, customerModel)
        // Handlers are replaced on each bind because holders are recycled. Each click therefore
        // reports the model this holder was last bound to.
        clickListenerBtnTvCall(holder, customerModel)
        clickListenerBtnFeedbackSave(holder, customerModel, position)


    }

    private fun clickListenerBtnFeedbackSave(holder: MyViewHolder, customerModel: NcdCustomerListResponse, position: Int) {
        holder.viewBinding.btnFeedbackSave.setOnCLick {
            // The position sent is the one captured at bind time, not the holder's position at
            // click time. CUSTOMER_ID is turned into a string before the isNotEmpty check.
            mListener.cardViewFeedbackSave(position, AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString()),
                AppConstants.isNotEmpty(customerModel.CUST_NAME),
                AppConstants.isNotEmpty(customerModel.MOBILE2)
            )
        }
    }

    private fun clickListenerBtnTvCall(holder: MyViewHolder, customerModel: NcdCustomerListResponse) {
        holder.viewBinding.tvCall.setOnCLick {
            // EXTENSION_NUMBER is the only value that skips AppConstants.isNotEmpty; it goes
            // through toString instead. The keys are the names the listener receives.
            val customerListC2CC2Cdata = HashMap<String, Any?>()
            customerListC2CC2Cdata["MOBILE"] = AppConstants.isNotEmpty(customerModel.MOBILE2)
            customerListC2CC2Cdata["DID_NUMBER"] = AppConstants.isNotEmpty(customerModel.DID_NUMBER)
            customerListC2CC2Cdata["EXTENSION_NUMBER"] = customerModel.EXTENSION_NUMBER.toString()
            customerListC2CC2Cdata["STATUS"] = AppConstants.isNotEmpty(customerModel.STATUS)
            customerListC2CC2Cdata["TOPUP_CUSTID"] = AppConstants.isNotEmpty(customerModel.TOPUP_CUSTID.toString())
            customerListC2CC2Cdata["CUSTOMER_ID"] = AppConstants.isNotEmpty(customerModel.CUSTOMER_ID.toString())
            customerListC2CC2Cdata["CUST_NAME"] = AppConstants.isNotEmpty(customerModel.CUST_NAME)
            customerListC2CC2Cdata["CITY"] = AppConstants.isNotEmpty(customerModel.CITY)
            customerListC2CC2Cdata["EMAIL"] = AppConstants.isNotEmpty(customerModel.EMAIL)
            customerListC2CC2Cdata["FIRST_NAME"] = AppConstants.isNotEmpty(customerModel.FIRST_NAME)
            customerListC2CC2Cdata["LAST_NAME"] = AppConstants.isNotEmpty(customerModel.LAST_NAME)
            customerListC2CC2Cdata["PIN_CODE"] = AppConstants.isNotEmpty(customerModel.PIN_CODE)
            mListener.makeC2CCallNCD(customerListC2CC2Cdata)
        }
    }

    private fun bindData(holder: MyViewHolder, customerModel: NcdCustomerListResponse) {

        holder.viewBinding.tvCustomerName.text = AppConstants.isEmptyShowNA(customerModel.CUST_NAME)
        holder.viewBinding.tvMobile.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(customerModel.MOBILE2.toString()))
        // By default the amount row is shown with INVESTED_AMOUNT, and the bucket check below then
        // overrides it.
        holder.viewBinding.rlAmountDetails.visibility = View.VISIBLE //show Amount
        holder.viewBinding.tvAmt.text = AppConstants.isEmptyShowNA(customerModel.INVESTED_AMOUNT)


                // This is a string comparison. For bucket "22" the row stays visible and AMOUNT
                // replaces INVESTED_AMOUNT. For any other id, such as "5" or "022", the row is
                // hidden.
                if(menuBucketId == "22"){
                    holder.viewBinding.rlAmountDetails.visibility = View.VISIBLE //show Amount
                    holder.viewBinding.tvAmt.text = AppConstants.isEmptyShowNA(customerModel.AMOUNT)
                }
                else {
                    holder.viewBinding.rlAmountDetails.visibility = View.GONE //Hide Amount
                }
            }
    /**
     * The count follows the list given at construction, so changes to that list need a notify call
     * on this adapter before they show.
     */
    override fun getItemCount(): Int {
        return customersList.size
    }

}
