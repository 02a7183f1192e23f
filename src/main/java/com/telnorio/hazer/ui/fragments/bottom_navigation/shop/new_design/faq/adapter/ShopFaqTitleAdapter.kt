/*
 * Draws a FaqEntity as a plain title row. createViewHolder inflates the title layout, and
 * bindViewHolder hands the model to the holder. The row has no click handling, and payloads are
 * ignored.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterFaqTitleBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class ShopFaqTitleAdapter :
    DelegateAdapter<FaqEntity, ShopFaqTitleAdapter.FaqTitleViewHolder>(FaqEntity::class.java) {
    private val TAG = "FaqTitleAdapter"

    override fun bindViewHolder(
        model: FaqEntity,
        viewHolder: FaqTitleViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FaqTitleViewHolder(
            ItemAdapterFaqTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class FaqTitleViewHolder(val binding: ItemAdapterFaqTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only title is shown, so fields such as question and answer do not appear in this row.
         */
        fun bind(model: FaqEntity) {
            binding.titleTv.text = model.title
        }
    }
}
