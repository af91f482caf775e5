/*
 * Shows MoreDetailsModel entries as rows for an expanded customer card, one row per model.
 * onBindViewHolder picks between an empty view and a detail layout for each row using the
 * relationship field. It fills the two text views only in the detail case.
 */
package com.mibetia.android.clicktocall.data.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.data.model.MoreDetailsModel
import com.mibetia.android.clicktocall.databinding.DoorCollectionMoreBinding
import com.mibetia.android.clicktocall.util.AppConstants
import java.util.ArrayList

class DoorCollectionMoreDetailsAdapter(
    private var feedbackList: ArrayList<MoreDetailsModel>
) : RecyclerView.Adapter<DoorCollectionMoreDetailsAdapter.MyViewHolder>() {

    class MyViewHolder(internal val viewBinding: DoorCollectionMoreBinding) : RecyclerView.ViewHolder(viewBinding.root) {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DoorCollectionMoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = feedbackList[position]

        // Rows without a relationship show the empty view instead
        if (model.relationship == "") {
            // Only an exact empty string takes this branch; any other value, including one made of
            // spaces, shows the detail layout.
            holder.viewBinding.rlMainLayout.visibility = View.GONE;
            holder.viewBinding.viewLine.visibility = View.GONE;
            holder.viewBinding.emptyView.visibility = View.VISIBLE

        } else {
            // Both branches set all three visibilities, because a recycled holder may still carry
            // the other state.
            holder.viewBinding.emptyView.visibility = View.GONE;
            holder.viewBinding.rlMainLayout.visibility = View.VISIBLE;
            holder.viewBinding.viewLine.visibility = View.VISIBLE;

            // tvDate shows failureReason and tvLoanNo shows relationship, each passed through
            // isEmptyShowNA.
            holder.viewBinding.tvDate.text = AppConstants.isEmptyShowNA(model.failureReason)
            holder.viewBinding.tvLoanNo.text = AppConstants.isEmptyShowNA(model.relationship)
        }

    }


    override fun getItemCount(): Int {
        return feedbackList.size
    }

}
