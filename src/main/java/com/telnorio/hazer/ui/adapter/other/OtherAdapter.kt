/*
 * Shows a titled section of menu entries: each row sets its name and fills a nested vertical list
 * with the section's items through a MoreAdapter. shouldUpdateApp and itemClick are passed through
 * unchanged, so clicks inside the nested list reach this adapter's caller as a MoreType.
 */
package com.telnorio.hazer.ui.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.more.MoreType
import com.telnorio.hazer.core.data.source.entity.more.OtherItemEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterMoreBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter

class OtherAdapter(
    val shouldUpdateApp: Boolean,
    val itemClick: (moreType: MoreType) -> Unit
) : DelegateAdapter<OtherItemEntity, OtherAdapter.OtherViewHolder>(OtherItemEntity::class.java) {

    override fun createViewHolder(parent: ViewGroup): OtherViewHolder {
        val binding = ItemAdapterMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OtherViewHolder(binding)
    }

    override fun bindViewHolder(
        model: OtherItemEntity,
        viewHolder: OtherViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class OtherViewHolder(private val binding: ItemAdapterMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OtherItemEntity) {
            binding.subTitleTv.text = model.name

            binding.moreRv.apply {
                // A new composite adapter with a fresh MoreAdapter is built on every bind, so a
                // recycled row never keeps the previous section's adapter. Inside apply, context
                // is the nested RecyclerView's own context.
                val adapter = MainCompositeAdapter.Builder()
                    .add(
                        MoreAdapter(
                            context = context,
                            shouldUpdate = shouldUpdateApp,
                            itemClick = itemClick
                        )
                    )
                    .build()

                // reverseLayout is true, so item 0 of the list sits at the bottom and later items
                // stack above it.
                layoutManager = LinearLayoutManager(
                    binding.headerLin.context,
                    RecyclerView.VERTICAL,
                    true
                )
                // The this qualifier is needed because the local val shadows the RecyclerView's
                // adapter property.
                this.adapter = adapter

                // Hands the section's items to the newly built adapter, which then fills the
                // nested list.
                adapter.submitList(model.list)

            }
        }

    }
}
