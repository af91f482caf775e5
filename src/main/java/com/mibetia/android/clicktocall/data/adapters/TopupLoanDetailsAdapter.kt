/*
 * Shows one card per top-up loan record in a RecyclerView, filling its text fields from each
 * C2CLoanDetailsResponse and sending the card's WhatsApp and payment-link taps to the given
 * CommonInterface. The adapter keeps a reference to the caller's list and reads it only in
 * onBindViewHolder and getItemCount, so the caller must notify the adapter before edits to that
 * list show up. A record with an empty LOAN_NUMBER turns the card into an empty-state view. For
 * any other record, the campaign id passed in decides whether the action buttons appear.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.databinding.TopupLoanDetailsBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.setMaskedLoanNumber

import java.util.ArrayList

class TopupLoanDetailsAdapter(private var loanDetailsList: ArrayList<C2CLoanDetailsResponse>,
                              private val commonInterface: CommonInterface,
                              private val campagionId: String
) : RecyclerView.Adapter<TopupLoanDetailsAdapter.MyViewHolder>() {


    /**
     * The holder keeps the generated binding so that binding code can reach the card's views
     * directly.
     */
    class MyViewHolder(binding: TopupLoanDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: TopupLoanDetailsBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // The view is not attached here because RecyclerView adds it itself, but the parent is
        // still passed so the root's XML layout params are applied.
        val binding = TopupLoanDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Animation
        val animationSet: Animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        // The animation is loaded on every bind, so it plays again whenever a row is rebound,
        // including after scrolling.
        holder.itemView.animation = animationSet

        val loansModel: C2CLoanDetailsResponse = loanDetailsList[position]


        // Both branches set the visibility of all three views because holders are recycled: a
        // holder that last showed an empty row has to make its main layout visible again.
        if (loansModel.LOAN_NUMBER.equals("")){
            holder.viewBinding.rlMainLayout.visibility = View.GONE
            holder.viewBinding.viewLine.visibility = View.GONE
            holder.viewBinding.emptyView.visibility = View.VISIBLE
        }else{

            holder.viewBinding.emptyView.visibility = View.GONE
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE

            // The literal "N/A" is shown as it is, and every other loan number is passed through
            // setMaskedLoanNumber.
            if (loansModel.LOAN_NUMBER.equals("N/A")){
                holder.viewBinding.tvLoanNo.text = loansModel.LOAN_NUMBER
            }else{
                holder.viewBinding.tvLoanNo.text = setMaskedLoanNumber(loansModel.LOAN_NUMBER.toString())
            }


            // The button row is shown only when campagionId equals "13". Within it, the payment
            // link also needs RPP_STATUS and TRANS_MODE to both equal "1".
            if (campagionId == "13"){
                if (loansModel.RPP_STATUS.equals("1") && loansModel.TRANS_MODE.equals("1")){
                    holder.viewBinding.tvPaymentLink.visibility = View.VISIBLE
                }else{
                    holder.viewBinding.tvPaymentLink.visibility = View.GONE
                }

                holder.viewBinding.tvWhatsappLink.visibility = View.VISIBLE
                holder.viewBinding.rlButton.visibility = View.VISIBLE
            }else{
                holder.viewBinding.rlButton.visibility = View.GONE
            }


            // The date is reformatted first, and the formatted text is what isEmptyShowNA checks.
            holder.viewBinding.tvDate.text = AppConstants.isEmptyShowNA(AppConstantsC2C.reFormatDateAndTime(loansModel.LOAN_DATE.toString(), "", 2))
            holder.viewBinding.tvLoanAmount.text = AppConstants.isEmptyShowNA(loansModel.LOAN_AMOUNT)
            holder.viewBinding.tvLoanScheme.text = AppConstants.isEmptyShowNA(loansModel.PTYPE_SHORT_NAME)

            // " GMS" is always appended after the isEmptyShow00 result.
            holder.viewBinding.tvGoldWeight.text = "${AppConstants.isEmptyShow00(loansModel.NET_WEIGHT.toString())} GMS"
            holder.viewBinding.tvEligibleTopupAmt.text = AppConstants.isEmptyShowNA(loansModel.ELIGIBLE_AMOUNT)
            holder.viewBinding.tvLastInterestPayDate.text = AppConstants.isEmptyShowNA(AppConstantsC2C.reFormatDateAndTime(loansModel.INTEREST_PAID_UPTO.toString(), "", 2))
            holder.viewBinding.tvInterestPayMode.text = AppConstants.isEmptyShowNA(loansModel.PAY_MODE)
            holder.viewBinding.tvBankAccountLinked.text = AppConstants.isEmptyShowNA(loansModel.BANK_ACCOUNT_MAPPED)
            holder.viewBinding.tvRegistered.text = AppConstants.isEmptyShowNA(loansModel.ONLINE_REGISTERED)
            holder.viewBinding.tvTotalInterestDue.text = AppConstants.isEmptyShowNA(loansModel.INTEREST_DUE)
            holder.viewBinding.tvTopupCurrentLtv.text = AppConstants.isEmptyShowNA(loansModel.RENEWAL_AT_CURRENT_LTV)


            // The raw discount text is shown as points and its numeric value divided by 10 as
            // rupees. For example, "250" gives "250 pts (Rs. 25.0)", and null gives "0 pts (Rs.
            // 0.0)". Text that does not parse, such as "abc", is shown unchanged with a rate of
            // 0.0.
            val lpts: String = if (loansModel.INTEREST_DISCOUNT.isNullOrEmpty()) "0"
            else "${loansModel.INTEREST_DISCOUNT}"

            val rate: Double = (loansModel.INTEREST_DISCOUNT?.toDoubleOrNull() ?: 0.0) / 10
            holder.viewBinding.tvLoyaltyPoints.text = "$lpts pts (Rs. $rate)"

            // A null or empty value becomes "0 GMS", while "12.5" becomes "12.5 GMS".
            val agold: String = if (loansModel.ADDITIONAL_GOLD_REQUIRED.isNullOrEmpty()) "0 GMS"
            else "${loansModel.ADDITIONAL_GOLD_REQUIRED} " + "GMS"

            holder.viewBinding.tvAddlnGold.text = agold


            // Listeners are set again on every bind, so the payment link sends the LOAN_ADVANCEID
            // of the row currently bound to this holder.
            holder.viewBinding.tvWhatsappLink.setOnClickListener {
                commonInterface.sendWhatsappLink()
            }
            holder.viewBinding.tvPaymentLink.setOnClickListener {
                commonInterface.sendRPPLink(loansModel.LOAN_ADVANCEID)
            }

        }

    }

    override fun getItemCount(): Int {
        return loanDetailsList.size
    }
}
