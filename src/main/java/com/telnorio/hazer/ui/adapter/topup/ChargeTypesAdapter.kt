/*
 * Renders charge types as buttons with a title and a description. Clickable items show a selected
 * stroke and report clicks with the model, the bound position and lastItemEnable. Non-clickable
 * items are shown disabled. Binding a selected clickable item records its position in
 * lastItemEnable, which clicks pass along as the previous selection.
 */
package com.telnorio.hazer.ui.adapter.topup

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterChargeTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class ChargeTypesAdapter(
    val itemClick: (ChargeTypeEntity, Int, Int) -> Unit
) : DelegateAdapter<ChargeTypeEntity, ChargeTypesAdapter.ChargeTypeViewHolder>(
    ChargeTypeEntity::class.java
) {

    /**
     * Public and starting at -1. It holds the bound position of the latest selected clickable
     * item, so its value depends on the order in which rows were bound.
     */
    var lastItemEnable = -1
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChargeTypeViewHolder(
            ItemAdapterChargeTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: ChargeTypeEntity,
        viewHolder: ChargeTypeViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // The same object is passed as both item and model, so inside bind the titles and the
        // click state come from one entity.
        viewHolder.bind(model, model, position)
    }


    inner class ChargeTypeViewHolder(private val binding: ItemAdapterChargeTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChargeTypeEntity, model: ChargeTypeEntity, position: Int) {
            Log.d("ChargeTypesAdapter", "bind: ${model.isClickable}")
            binding.type.setClickable(model.isClickable)
            if (model.isClickable) {
                if (model.isSelected) {
                    lastItemEnable = position
                }

                binding.type.setGrayBackgroundStroke(model.isSelected)
                binding.type.setOnClickListener {
                    itemClick(model, position, lastItemEnable)
                }
            } else {
                binding.type.setButtonDisable()
            }

            // Logged after the branch, so for a non-selected row the value still comes from an
            // earlier bind.
            Log.i("ChargeTypesAdapter", "bind: last item enable :  $lastItemEnable")
            // Selected state is set on both title views on every bind. A TextView with marquee
            // ellipsizing scrolls its text only while it is selected.
            binding.type.binding.firstTitleTv.isSelected = true
            binding.type.binding.secondTitleTv.isSelected = true
            binding.type.binding.firstTitleTv.text = item.title
            binding.type.binding.secondTitleTv.text = item.description

        }

    }

}
