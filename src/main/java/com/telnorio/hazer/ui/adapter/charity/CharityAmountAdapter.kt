/*
 * Shows selectable donation amounts as buttons in a delegate-based RecyclerView. Each bind draws
 * the gray stroke from the model's isSelected flag and writes the amount in money format. A click
 * reports the model, its position and the previously clicked position, which the adapter keeps in
 * lastPosition. The bind(Boolean) overload restyles only the stroke and leaves the text and
 * listener as they are.
 */
package com.telnorio.hazer.ui.adapter.charity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.charity.CharityAmountModel
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterCharityAmountBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CharityAmountAdapter(
    val itemClick: (CharityAmountModel, pos: Int, oldPos: Int) -> Unit
) : DelegateAdapter<CharityAmountModel, CharityAmountAdapter.ViewHolder>(CharityAmountModel::class.java) {
    /**
     * All holders share this value. It starts at 0, so a first click on row 2 reports position 2
     * with old position 0.
     */
    private var lastPosition = 0
    private val TAG = CharityAmountAdapter::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterCharityAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CharityAmountModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so each bind resets the stroke, the text and the click listener.
        viewHolder.bind(position, model)
    }


    inner class ViewHolder(private val binding: ItemAdapterCharityAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, model: CharityAmountModel) {
            binding.buttonAmount.setGrayBackgroundStroke(model.isSelected)

            binding.buttonAmount.findViewById<View>(R.id.button).isSelected = true
            binding.buttonAmount.setButtonText(model.amount.getMoneyFormat())
            // report the previously clicked position along with the new one
            binding.buttonAmount.setOnClickListener {
                // The old position is read before lastPosition is overwritten. Swapping these two
                // lines would report the new position as both values.
                itemClick.invoke(model, position, lastPosition)
                lastPosition = position
            }
        }

        fun bind(isSelected: Boolean) {
            binding.buttonAmount.setGrayBackgroundStroke(isSelected)
            Log.i(TAG, "bind: ")
        }
    }


}
