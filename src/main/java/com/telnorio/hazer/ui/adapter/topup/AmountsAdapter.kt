/*
 * Delegate adapter that renders ChargeAmountEntity items as amount buttons. Clickable items get a
 * selected stroke and a click listener, and non-clickable ones are shown disabled. Binding a
 * clickable, selected item stores its position in lastItemEnable. A click then reports the model,
 * the holder's current adapter position and that stored position, so the caller receives both the
 * new and the previous selection.
 */
package com.telnorio.hazer.ui.adapter.topup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterAmountsBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class AmountsAdapter(
    val itemClick: (ChargeAmountEntity, Int, Int) -> Unit
) : DelegateAdapter<ChargeAmountEntity, AmountsAdapter.ChargeAmountViewHolder>(
    ChargeAmountEntity::class.java
) {

    /**
     * Stays -1 until a selected clickable item is bound. Afterwards it holds the position of
     * whichever selected item was bound last, which follows bind order rather than what is on
     * screen.
     */
    private var lastItemEnable = -1
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChargeAmountViewHolder(
            ItemAdapterAmountsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: ChargeAmountEntity,
        viewHolder: ChargeAmountViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(position, model)
    }


    inner class ChargeAmountViewHolder(private val binding: ItemAdapterAmountsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            model: ChargeAmountEntity,
        ) {
            binding.buttonAmount.setClickable(model.isClickable)
            if (model.isClickable) {
                if (model.isSelected) {
                    lastItemEnable = position
                }
                binding.buttonAmount.setGrayBackgroundStroke(model.isSelected)
                binding.buttonAmount.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens, not when the row was
                    // bound, so the reported index follows any moves made since binding.
                    itemClick(model, absoluteAdapterPosition, lastItemEnable)
                }
            } else {
                binding.buttonAmount.setButtonDisable()
            }
            // An amount of "-1" marks the entry without a preset amount: it gets a fixed label,
            // while every other amount is formatted with getMoneyFormat.
            if (model.amout == "-1") {
                binding.buttonAmount.setButtonText("مبلغ دلخواه")
            } else {
                binding.buttonAmount.setButtonText(model.amout.getMoneyFormat())
            }
        }

    }

}
