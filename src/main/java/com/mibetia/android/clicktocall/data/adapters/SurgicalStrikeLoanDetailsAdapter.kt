/*
 * Shows the loan records of one customer as rows inside a customer card. A record with an empty
 * `CUST_STATUS` hides the row body and shows an empty placeholder. Any other record has its fields
 * bound, and null amounts are displayed as "0.0".
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.SurgicalLoanDetailsResponse
import com.mibetia.android.clicktocall.databinding.SurgicalLoanDetailsBinding

class SurgicalStrikeLoanDetailsAdapter(private var loanDetailsList: ArrayList<SurgicalLoanDetailsResponse>) :
    RecyclerView.Adapter<SurgicalStrikeLoanDetailsAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: SurgicalLoanDetailsBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SurgicalLoanDetailsBinding =
            SurgicalLoanDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The animation is reapplied on every bind, including rebinds caused by the parent's
     * notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01))
        val loanModel: SurgicalLoanDetailsResponse = loanDetailsList[position]
        // Kotlin's equals on a nullable String is false for null, so a null status takes the else
        // branch and binds the full row; only an exact empty string shows the placeholder.
        if (loanModel.CUST_STATUS.equals("")) {
            with(holder.viewBinding) {
                rlMainLayout.visibility = View.GONE
                viewLine.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
        } else {
            // Both branches set all three views because a reused holder may still hold the other
            // branch's visibility.
            holder.viewBinding.emptyView.visibility = View.GONE
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE
            bindData(loanModel, holder)
        }
    }

    private fun bindData(loanModel: SurgicalLoanDetailsResponse, holder: MyViewHolder) {
        with(holder.viewBinding) {
            tvCustStatus.text = loanModel.CUST_STATUS
            // Each amount falls back to "0.0" only when null; an empty string is shown as is.
            // Status and branch name have no fallback.
            tvPresentLoanOutstanding.text = loanModel.PRESENT_LOAN_OUTS ?: "0.0"
            tvLastLoanOutstanding.text = loanModel.LAST_LOAN_OUTS ?: "0.0"
            tvPsuAmt.text = loanModel.PSU_AMT ?: "0.0"
            tvPvtAmt.text = loanModel.PVT_BANK_AMT ?: "0.0"
            tvNbfcAmt.text = loanModel.NBFC_AMT ?: "0.0"
            tvOthersAmt.text = loanModel.OTHERS_AMT ?: "0.0"
            tvExistingLoanAmt.text = loanModel.EXISTING_LOAN_AMOUNT ?: "0.0"
            tvMfinLoanAmt.text = loanModel.MFIN_LOAN_AMOUNT ?: "0.0"
            tvExtraCash.text = loanModel.EXTRA_CASH ?: "0.0"
            tvExtraSavings.text = loanModel.EXTRA_SAVINGS ?: "0.0"
            tvBranchName.text = loanModel.CUSTOMER_BRANCH_NAME
        }
    }

    override fun getItemCount(): Int {
        return loanDetailsList.size
    }
}
