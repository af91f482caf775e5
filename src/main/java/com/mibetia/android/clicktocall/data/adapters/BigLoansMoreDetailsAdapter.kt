/*
 * Binds the loan rows shown inside an expanded customer card, one row per entry of loanArray. A
 * row whose LOAN_ADVANCEID is null becomes an empty placeholder. Any other row shows loan amount,
 * scheme, interest to be paid and the interest slab change date. Both branches set the visibility
 * of the main layout, the divider and the placeholder, so a reused holder never keeps a previous
 * row's layout.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.BigLoansMoreDetailsResponse
import com.mibetia.android.clicktocall.databinding.BigLoansMoreDetailsBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C

/**
 * loanArray is read by index and never modified here, and its size is the row count.
 */
class BigLoansMoreDetailsAdapter(private var loanArray: ArrayList<BigLoansMoreDetailsResponse>) :
    RecyclerView.Adapter<BigLoansMoreDetailsAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: BigLoansMoreDetailsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigLoansMoreDetailsAdapter.MyViewHolder {
        return MyViewHolder(BigLoansMoreDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BigLoansMoreDetailsAdapter.MyViewHolder, position: Int) {
        //Animation
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animation_recyclerview_01)

        val customerModel = loanArray[position]

        // A missing advance id alone decides the placeholder; the other fields of such a row are
        // not read.
        if(customerModel.LOAN_ADVANCEID == null){
            holder.viewBinding.rlMainLayout.visibility = View.GONE
            holder.viewBinding.viewLine.visibility = View.GONE
            holder.viewBinding.emptyView.visibility = View.VISIBLE
        }else{
            holder.viewBinding.emptyView.visibility = View.GONE
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE
            holder.viewBinding.viewLine.visibility = View.VISIBLE

            holder.viewBinding.tvLoanAmt.text = customerModel.LOAN_AMOUNT
            holder.viewBinding.tvLoanScheme.text = customerModel.SHEME
            holder.viewBinding.tvInterestToBePaid.text = customerModel.INTEREST_TO_BE_PAID

            // Calling toString on a null date gives the text "null", so null and empty dates both
            // take this branch instead of being reformatted.
            if (customerModel.INTEREST_SLAB_CHANGE_DATE.toString().isEmpty() || customerModel.INTEREST_SLAB_CHANGE_DATE.toString() == "null"){
                holder.viewBinding.tvInterestSlabChangeDate.text = AppConstants.isEmptyShowNA(customerModel.INTEREST_SLAB_CHANGE_DATE.toString())
            }else{
                // Any other value goes through reFormatDateAndTime with an empty second argument
                // and 2 as the third.
                holder.viewBinding.tvInterestSlabChangeDate.text = AppConstantsC2C.reFormatDateAndTime(customerModel.INTEREST_SLAB_CHANGE_DATE.toString(),"",2)
            }
        }

    }

    override fun getItemCount(): Int {
        return loanArray.size
    }

}
