/*
 * Fills a spinner with activity names from BingoFetchActivityResponse items. The closed spinner
 * view and the dropdown rows are built by the same method. Empty names go through
 * AppConstants.isEmptyShowNA.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.databinding.CustomSpinnerItemBinding
import com.mibetia.android.clicktocall.util.AppConstants

import java.util.ArrayList

class GenderSpinnerAdapter(
    ctx: Context,
    data: ArrayList<BingoFetchActivityResponse>?
) :
    ArrayAdapter<BingoFetchActivityResponse>(ctx, 0, data!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position)
    }

    private fun createItemView(position: Int): View {
        val item = getItem(position)
        // A new row is inflated on every call and convertView is ignored. The method returns the
        // text1 view itself, not the binding root.
        val binding = CustomSpinnerItemBinding.inflate(LayoutInflater.from(context))
        if (item != null) {
            binding.text1.text =
                AppConstants.isEmptyShowNA(item.ACTIVITY_NAME)
        }
        return binding.text1
    }

}
