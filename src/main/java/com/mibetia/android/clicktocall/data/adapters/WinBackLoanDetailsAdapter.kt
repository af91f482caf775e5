/*
 * Binds a list of past loan records into inactive-loan rows of a RecyclerView. Each bind picks one
 * of two layouts from the record's loanDate: the literal "N/A" shows only an empty placeholder,
 * while any other value fills in the amount, a fixed status and two reformatted dates. The adapter
 * only reads the list it is given.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.model.WinBackLoanDetails
import com.mibetia.android.clicktocall.databinding.InactiveBaseLoanDetailsBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

class WinBackLoanDetailsAdapter(
    private var loanArray: ArrayList<WinBackLoanDetails>
) : RecyclerView.Adapter<WinBackLoanDetailsAdapter.MyViewHolder>() {

    class MyViewHolder(binding: InactiveBaseLoanDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val viewBinding: InactiveBaseLoanDetailsBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinBackLoanDetailsAdapter.MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InactiveBaseLoanDetailsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A new animation instance is attached on every bind, so recycled rows get it again each
        // time they are rebound.
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.animation_recyclerview_01
        )
        val detail = loanArray[position]
        // Visibility is set in both branches because holders are recycled: a row that once showed
        // the placeholder must have its detail layout restored, and the other way round.
        if (detail.loanDate == "N/A") {
            holder.viewBinding.rlMainLayout.visibility = View.GONE
            holder.viewBinding.viewLine.visibility = View.GONE
            holder.viewBinding.emptyView.visibility = View.VISIBLE
        } else {
            holder.viewBinding.emptyView.visibility = View.GONE
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE

            holder.viewBinding.tvLastLoanAmount.text = AppConstants.isEmptyShowNA(detail.loanAmount)
            // The status text is the same for every record shown here, whatever its data.
            holder.viewBinding.tvCurrentStatus.text = "Inactive"

            // This check and the one below only cover empty values, because the "N/A" sentinel for
            // loanDate never reaches this branch.
            if (AppConstants.checkIsEmpty(detail.loanDate))
                holder.viewBinding.tvLastLoanDisbursedDate.text = "N/A"
            else holder.viewBinding.tvLastLoanDisbursedDate.text =
                AppConstantsC2C.reFormatDateAndTime(detail.loanDate, "", 2)

            if (AppConstants.checkIsEmpty(detail.lastLoanTransactionDate))
                holder.viewBinding.tvLoanClosedDate.text = "N/A"
            else holder.viewBinding.tvLoanClosedDate.text =
                AppConstantsC2C.reFormatDateAndTime(detail.lastLoanTransactionDate, "", 2)
        }
    }

    override fun getItemCount(): Int {
        return loanArray.size
    }
}
