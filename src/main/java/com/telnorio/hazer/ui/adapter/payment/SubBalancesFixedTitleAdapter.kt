/*
 * Delegate adapter that renders a SubBalanceEntity as a fixed header row, using the same header
 * layout as SubBalancesAdapter. Binding ignores payloads and position and sets only the title.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterSubBalanceFixHeaderBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class SubBalancesFixedTitleAdapter:DelegateAdapter<SubBalanceEntity, SubBalancesFixedTitleAdapter.ViewHolder>(SubBalanceEntity::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterSubBalanceFixHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SubBalanceEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: ItemAdapterSubBalanceFixHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SubBalanceEntity) {

            // Unlike SubBalancesAdapter's header, this one shows mainTitle instead of parentTitle.
            binding.titleTv.text = model.mainTitle

        }
    }

}
