/*
 * Shows credit transaction detail rows by overriding DelegateAdapter's createViewHolder and
 * bindViewHolder. The first inflates a row binding and the second hands the model to the inner
 * ViewHolder, which writes the title and description into two text views.
 */
package com.telnorio.hazer.ui.adapter.credit.managment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionDetailEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCreditTranactionBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CreditDetailTransactionAdapter() : DelegateAdapter<CreditTransactionDetailEntity, CreditDetailTransactionAdapter.ViewHolder>(
    CreditTransactionDetailEntity::class.java
) {



    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false lets the row resolve the parent's layout
        // params without attaching it, which the RecyclerView does itself.
        val binding = ItemAdapterCreditTranactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CreditTransactionDetailEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads and position are ignored, so every bind rewrites both fields.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: ItemAdapterCreditTranactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CreditTransactionDetailEntity) = with(binding) {
            titleTv.text = item.title
            descTv.text = item.description

        }
    }
}
