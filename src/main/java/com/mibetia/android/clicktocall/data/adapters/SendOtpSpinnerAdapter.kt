/*
 * Spinner adapter over C2CLoanDetailsResponse items that shows each loan number masked, or the
 * isEmptyShowNA fallback. The closed spinner view and the dropdown rows both come from
 * createItemView. It inflates a new CustomSpinnerItemBinding on each call and returns only its
 * text1 view.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.databinding.CustomSpinnerItemBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedLoanNumber

/**
 * The list is forced non-null with !!, so passing null throws NullPointerException at
 * construction. Resource id 0 is given because every view comes from the binding.
 */
class SendOtpSpinnerAdapter(
    ctx: Context,
    data: ArrayList<C2CLoanDetailsResponse>?,
) : ArrayAdapter<C2CLoanDetailsResponse>(ctx, 0, data!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val customers = getItem(position)
        val binding = CustomSpinnerItemBinding.inflate(LayoutInflater.from(context))
        // A null item leaves text1 with the text from its layout.
        if (customers != null) {
            binding.text1.text = AppConstants.isEmptyShowNA(customers.LOAN_NUMBER.toString().setMaskedLoanNumber())
        }
        return binding.text1
    }
}
