/*
 * Shows one card per auction loan with its balances, dues, gold figures and the interest payable
 * after cashback. The adapter only displays data and has no click handlers. onBindViewHolder takes
 * the entry for the position and passes it to bindData, which writes the text fields. Values are
 * turned into text by string templates, so a null field reaches isEmptyShowNA as the text "null".
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerLoanDetailsResponseResultSet
import com.mibetia.android.clicktocall.databinding.AuctionLoanDetailItemBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C

class AuctionCustomerLoanAdapter(private var customersList: ArrayList<AuctionCustomerLoanDetailsResponseResultSet>) :
    RecyclerView.Adapter<AuctionCustomerLoanAdapter.MyViewHolder>() {

    class MyViewHolder(binding: AuctionLoanDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: AuctionLoanDetailItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding =
            AuctionLoanDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)
        val customerModel: AuctionCustomerLoanDetailsResponseResultSet = customersList[position]
        bindData(holder, customerModel)
    }

    private fun bindData(
        holder: MyViewHolder,
        loanModel: AuctionCustomerLoanDetailsResponseResultSet
    ) {
        holder.viewBinding.tvLoanNoDisplay.text =
            AppConstants.isEmptyShowNA(loanModel.LOAN_NO_DISPLAY)
        // PROCESSED_ON is templated to text first, so a null date reaches reFormatDateAndTime as
        // "null". The result then goes through isEmptyShowNA like the other fields.
        val date =
            AppConstantsC2C.reFormatDateAndTime("${loanModel.PROCESSED_ON}", "", 2)
        holder.viewBinding.tvProcessedOn.text =
            AppConstants.isEmptyShowNA(date)
        holder.viewBinding.tvLoanPrincipal.text =
            AppConstants.isEmptyShowNA("${loanModel.PRINCIPAL_BALANCE}")
        holder.viewBinding.tvInterestDue.text =
            AppConstants.isEmptyShowNA("${loanModel.INTEREST_DUE}")

        // The total interest due field shows the same INTEREST_DUE value as tvInterestDue.
        holder.viewBinding.tvTotalInterestDue.text =
            AppConstants.isEmptyShowNA("${loanModel.INTEREST_DUE}")

        holder.viewBinding.tvTotalReceivable.text =
            AppConstants.isEmptyShowNA("${loanModel.TOTAL_RECEIVABLE}")

        holder.viewBinding.tvSpecialInterestCashBack.text =
            AppConstants.isEmptyShowNA("${loanModel.SPECIAL_INTEREST_CASHBACK}")

        holder.viewBinding.tvDiffInGoldRate.text =
            AppConstants.isEmptyShowNA("${loanModel.DIFF_IN_GOLD_RATE}")

        holder.viewBinding.tvTotalPayable.text =
            AppConstants.isEmptyShowNA("${loanModel.TOTAL_AMOUNT_PAID_TO_RENEW}")

        holder.viewBinding.tvTotalGoldRequired.text =
            AppConstants.isEmptyShowNA("${loanModel.ADDL_WT_RQD_IN_GRMS}")

        holder.viewBinding.tvInterestReductionForNextYear.text =
            AppConstants.isEmptyShowNA("${loanModel.REDUCTION_AMOUNT}")

        // Interest payable is due minus cashback; for example, 500 and 120 give 380. It is set
        // only when both values are present; otherwise this bind leaves the field's text
        // unchanged.
        if (loanModel.INTEREST_DUE != null && loanModel.SPECIAL_INTEREST_CASHBACK != null) {
            holder.viewBinding.tvInterestPayable.text = AppConstants.isEmptyShowNA("${loanModel.INTEREST_DUE!! - loanModel.SPECIAL_INTEREST_CASHBACK!!}")
        }
        // With REDUCTION_AMOUNT also present, total savings is cashback plus reduction, e.g. 120
        // + 50 = 170. The cashback is also shown on its own.
        if (loanModel.INTEREST_DUE != null && loanModel.SPECIAL_INTEREST_CASHBACK != null && loanModel.REDUCTION_AMOUNT != null) {
            // This block writes tvInterestPayable again with the same value as above. When
            // REDUCTION_AMOUNT is null, this bind does not write the cashback and total savings
            // fields.
            holder.viewBinding.tvInterestPayable.text = AppConstants.isEmptyShowNA("${loanModel.INTEREST_DUE!! - loanModel.SPECIAL_INTEREST_CASHBACK!!}")
            holder.viewBinding.tvInst10percCashback.text = AppConstants.isEmptyShowNA("${loanModel.SPECIAL_INTEREST_CASHBACK}")
            holder.viewBinding.idTotalSavingsRs.text = AppConstants.isEmptyShowNA("${loanModel.SPECIAL_INTEREST_CASHBACK!! + loanModel.REDUCTION_AMOUNT!!}")
        }
    }

    override fun getItemCount(): Int {
        return customersList.size
    }

    /**
     * As in the customer adapter, each position is its own view type, so a holder is only recycled
     * back into the same position. Fields that are not written keep what that position last
     * showed, or what the layout set.
     */
    override fun getItemViewType(position: Int) = position
}
