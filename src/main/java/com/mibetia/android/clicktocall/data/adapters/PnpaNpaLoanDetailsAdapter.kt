/*
 * Shows a list of loans in a RecyclerView, one row per PnpaLoanResponse. onCreateViewHolder
 * inflates the row binding. onBindViewHolder then decides whether the row is a placeholder or a
 * real loan, and real loans go through bindData to fill their text fields and set which views are
 * shown. Taps on the row's actions are passed to the CommonInterface, most with the loan's advance
 * id, so the hosting screen carries out the requests.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.PnpaLoanResponse
import com.mibetia.android.clicktocall.databinding.PnpaLoanDetailsBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.setMaskedLoanNumber
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

/**
 * The list and the isRenewalDetails flag are kept as given and never changed here; the flag
 * applies to every row.
 */
class PnpaNpaLoanDetailsAdapter (
    private var loanDetailsList: ArrayList<PnpaLoanResponse>,
    private val commonInterface: CommonInterface,
    private var isRenewalDetails: Boolean
) : RecyclerView.Adapter<PnpaNpaLoanDetailsAdapter.MyViewHolder>() {

    /** ViewHolder for the Recycler adapter's holder.     */
    class MyViewHolder(binding: PnpaLoanDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the binding so the bind code can reach row views directly.
         */
        internal val viewBinding = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = PnpaLoanDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // The animation is set on each bind, so a recycled row animates again when it is rebound
        // during scrolling.
        holder.itemView.setAnimation(
            AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.animation_recyclerview_01
            )
        )
        val loanModel = loanDetailsList[position]
        // A loan with an empty LOAN_NO_DISPLAY is drawn as an empty-state row. Both branches set
        // all three views' visibility because holders are reused, and a holder that last showed a
        // placeholder would otherwise keep its layout hidden.
        if (loanModel.LOAN_NO_DISPLAY.equals("")) {
            holder.viewBinding.rlMainLayout.visibility = View.GONE
            holder.viewBinding.viewLine.visibility = View.GONE
            holder.viewBinding.emptyView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.emptyView.visibility = View.GONE
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE
            bindData(holder, loanModel)

            // Listeners are set on each bind, so each lambda captures this bind's loanModel and
            // not one from an earlier use of the holder.
            holder.viewBinding.tvMoreDetails.setOnCLick {
                // Block repeated taps for a few seconds while the request runs
                holder.viewBinding.tvMoreDetails.isEnabled = false
                // After 5000 ms the link is re-enabled only if it is still visible, so if the row
                // has since been bound in renewal mode (link GONE) it stays disabled.
                holder.viewBinding.tvMoreDetails.postDelayed(Runnable {
                    if (holder.viewBinding.tvMoreDetails.visibility == View.VISIBLE) {
                        holder.viewBinding.tvMoreDetails.isEnabled = true
                    }
                }, 5000)

                commonInterface.renewalDetails(loanModel.LOAN_ADVANCEID.toString())
            }
            holder.viewBinding.tvPaymentLink.setOnCLick {
                commonInterface.sendRPPLink(loanModel.LOAN_ADVANCEID.toString())
            }
            holder.viewBinding.tvWhatsappLink.setOnCLick {
                commonInterface.sendWhatsappLink()
            }
        }
    }

    private fun bindData(
        holder: MyViewHolder,
        loanModel: PnpaLoanResponse
    ) {


        // The literal "N/A" is shown as it is; any other loan number goes through
        // setMaskedLoanNumber.
        if (loanModel.LOAN_NO_DISPLAY.equals("N/A"))
            holder.viewBinding.tvLoanNo.text = loanModel.LOAN_NO_DISPLAY
        else
            holder.viewBinding.tvLoanNo.text= setMaskedLoanNumber(loanModel.LOAN_NO_DISPLAY.toString())

        // Renewal mode shows the detail container and hides the more-details link; otherwise it is
        // the reverse.
        if (isRenewalDetails) {
            holder.viewBinding.rlMoreDetailsContainer.visibility = View.VISIBLE
            holder.viewBinding.tvMoreDetails.visibility = View.GONE
        } else {
            holder.viewBinding.rlMoreDetailsContainer.visibility = View.GONE
            holder.viewBinding.tvMoreDetails.visibility = View.VISIBLE
        }

        // Both fields must equal "1"; for example RPP_STATUS "1" with TRANS_MODE "0" hides the
        // payment link.
        if(loanModel.RPP_STATUS.equals("1") && loanModel.TRANS_MODE.equals("1")){
            holder.viewBinding.tvPaymentLink.visibility = View.VISIBLE
        }else{
            holder.viewBinding.tvPaymentLink.visibility = View.GONE
        }
        // The date is reformatted with mode 2 before the empty check, so the N/A fallback applies
        // to the reformatted text.
        holder.viewBinding.tvDate.text =
            AppConstants.isEmptyShowNA(
                AppConstantsC2C.reFormatDateAndTime(
                    loanModel.LOAN_DATE.toString(),
                    "",
                    2
                )
            )
        holder.viewBinding.tvLoanAmount.text =
            AppConstants.isEmptyShowNA(
                loanModel.LOAN_AMOUNT.toString()
            )
        holder.viewBinding.tvLoanScheme.text =
            AppConstants.isEmptyShowNA(
                loanModel.PTYPE_SHORT_NAME
            )
        // " GMS" is appended after the fallback, so the unit appears even when the weight falls
        // back.
        holder.viewBinding.tvGoldWeight.text =
            AppConstants.isEmptyShow00(
                loanModel.NET_WEIGHT.toString()
            )+" GMS"
        holder.viewBinding.tvBranchcode.text =
            AppConstants.isEmptyShowNA(
                loanModel.UNIT_CODE
            )
        holder.viewBinding.tvTotalInterestDue.text =
            AppConstants.isEmptyShowNA(
                loanModel.INTEREST_DUE.toString()
            )
        // Top-up CLTV is always "N/A" and is not read from the model.
        holder.viewBinding.tvTopupCltv.text = "N/A"
        holder.viewBinding.tvAddlnGold.text =
            AppConstants.isEmptyShow00(
                loanModel.ADDITIONAL_GOLD_REQUIRED
            )+" GMS"
        holder.viewBinding.tvAmtPayableForClosure.text =
            AppConstants.isEmptyShowNA(
                loanModel.TOTAL_CLOSURE_AMT
            )
        holder.viewBinding.tvNetAmtPayableForRenewal.text =
            AppConstants.isEmptyShowNA(
                loanModel.NET_AMOUNT_RENEW.toString()
            )
        // Minimum due uses the 00 fallback, unlike the N/A fallback used for the amounts around
        // it.
        holder.viewBinding.tvMinDueAmt.text =
            AppConstants.isEmptyShow00(
                loanModel.MIN_DUE_AMOUNT
            )
        holder.viewBinding.tvCashBackAmount.text =
            AppConstants.isEmptyShowNA(
                loanModel.CASHBACK_AMOUNT
            )
        holder.viewBinding.tvCashBackPercentage.text =
            AppConstants.isEmptyShowNA(
                loanModel.CASH_BACK_INT_PERCENT
            )
    }

    /**
     * The count includes placeholder rows with an empty loan number.
     */
    override fun getItemCount(): Int {
        return loanDetailsList.size
    }

}
