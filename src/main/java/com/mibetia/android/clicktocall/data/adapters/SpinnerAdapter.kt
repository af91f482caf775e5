/*
 * Spinner adapter over GetDDLValuesResponse items that shows each LIST_VALUE through
 * isEmptyShowNA. getView and getDropDownView both delegate to createItemView, which inflates a
 * fresh CustomSpinnerItemBinding per call and returns its text1 view.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.CustomSpinnerItemBinding
import com.mibetia.android.clicktocall.util.AppConstants

/**
 * The data list is forced non-null with !!, so a null list throws NullPointerException when the
 * adapter is built.
 */
class SpinnerAdapter(ctx: Context,
    data: ArrayList<GetDDLValuesResponse>?) :
    ArrayAdapter<GetDDLValuesResponse>(ctx, 0, data!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    /**
     * Public, so callers outside the adapter can build the same text1 view for any position. A
     * null item keeps the layout's own text.
     */
    fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val customers = getItem(position)
        val binding = CustomSpinnerItemBinding.inflate(LayoutInflater.from(context))
        if (customers != null) {
            binding.text1.text = AppConstants.isEmptyShowNA(customers.LIST_VALUE)
        }
        return binding.text1
    }
}
