/*
 * Shows credit options as clickable rows, each with an icon, a title and a subtitle taken from a
 * CreditDetailEntity. The adapter inflates one option-item binding per holder and hands each model
 * to ViewHolder.bind. A tap anywhere on a row passes only the entity's type to itemClick, not the
 * whole entity.
 */
package com.telnorio.hazer.ui.adapter.credit.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.credit.CreditDetailEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditDetailType
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCreditOptionDetailBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.extension.ViewExtensions.singleClick

/**
 * Because the callback takes a CreditDetailType, callers tell rows apart by type alone.
 */
class CreditDetailAdapter(val itemClick: (model: CreditDetailType) -> Unit) :
    DelegateAdapter<CreditDetailEntity, CreditDetailAdapter.ViewHolder>
        (CreditDetailEntity::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAdapterCreditOptionDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CreditDetailEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: ItemAdapterCreditOptionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CreditDetailEntity) {
            // imageSrc is treated as a drawable resource id, not as a path or URL.
            binding.itemIv.setImageResource(model.imageSrc)
            binding.itemHeaderTv.text = model.title
            binding.itemSubHeaderTv.text = model.subTitle
           // The whole row is the click target, and the listener is reset on each bind so it
           // reports the type of the model currently shown.
           binding.root.singleClick {
               itemClick(model.type)
           }
        }
    }
}
