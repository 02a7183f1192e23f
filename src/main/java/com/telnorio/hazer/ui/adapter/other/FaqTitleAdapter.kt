/*
 * Shows a FAQ section heading row: createViewHolder inflates the title layout, and bindViewHolder
 * fills it from the entity's title, ignoring payloads and position. It handles the same FaqEntity
 * class as FaqSubAdapter but sets no click listener, so heading rows take no input.
 */
package com.telnorio.hazer.ui.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterFaqTitleBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class FaqTitleAdapter() :
    DelegateAdapter<FaqEntity, FaqTitleAdapter.FaqTitleViewHolder>(FaqEntity::class.java) {
    private val TAG = "FaqTitleAdapter"
    override fun bindViewHolder(
        model: FaqEntity,
        viewHolder: FaqTitleViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): FaqTitleViewHolder {
        val binding = ItemAdapterFaqTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FaqTitleViewHolder(binding)
    }


    inner class FaqTitleViewHolder(val binding: ItemAdapterFaqTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FaqEntity) {
            // Only title is read; question, answer and isShow are used only by the expandable
            // rows.
            binding.titleTv.text = model.title
        }
    }

}
