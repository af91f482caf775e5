/*
 * Spinner adapter over LoadCRMProductResponse items that shows each CRM_PRODUCT_NAME through
 * isEmptyShowNA. The closed view and the dropdown rows share createItemView, which inflates a new
 * CustomSpinnerItemBinding on every call and returns its text1 view.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mibetia.android.clicktocall.data.responses.LoadCRMProductResponse
import com.mibetia.android.clicktocall.databinding.CustomSpinnerItemBinding
import com.mibetia.android.clicktocall.util.AppConstants

/**
 * A null data list throws NullPointerException at construction because of the !! assertion.
 */
class SpinnerCRMProductsAdapter(
    ctx: Context,
    data: ArrayList<LoadCRMProductResponse>?,
) : ArrayAdapter<LoadCRMProductResponse>(ctx, 0, data!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    /**
     * Takes only the position, so the recycled view and parent passed to getView are not used, and
     * each call returns a newly inflated view.
     */
    private fun createItemView(position: Int): View {
        val customers = getItem(position)
        val binding = CustomSpinnerItemBinding.inflate(LayoutInflater.from(context))
        if (customers != null) {
            binding.text1.text = AppConstants.isEmptyShowNA(customers.CRM_PRODUCT_NAME.toString())
        }
        return binding.text1
    }
}
