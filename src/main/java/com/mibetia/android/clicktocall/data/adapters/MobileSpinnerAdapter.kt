/*
 * Adapts a list of MobileModel entries for a spinner. The closed view and the drop-down rows are
 * both built by createItemView, so they look the same. Each row shows the item's mobile number
 * after it passes through setMaskedMobileNumber and AppConstants.isEmptyShowNA.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mibetia.android.clicktocall.data.model.MobileModel
import com.mibetia.android.clicktocall.databinding.CustomSpinnerItemBinding
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.setMaskedMobileNumber

class MobileSpinnerAdapter(ctx: Context, data: ArrayList<MobileModel>?) :
    ArrayAdapter<MobileModel>(ctx, 0, data!!) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    private fun createItemView(position: Int): View {
        val item = getItem(position)
        val binding: CustomSpinnerItemBinding = CustomSpinnerItemBinding.inflate(
            LayoutInflater.from(context)
        )
        // If the item at this position is null, text1 keeps its layout text. A fresh binding is
        // inflated on every call, and only text1 is returned as the row view.
        item?.let { binding.text1.text = AppConstants.isEmptyShowNA(setMaskedMobileNumber(item.mobile.toString())) }
        return binding.text1
    }
}
