/*
 * Lists a shop's branches as cards showing name, address and phone. DelegateAdapter sends
 * ShopBranchesEntity models here; createViewHolder inflates the card, and bindViewHolder passes
 * the model to the holder's bind. Payloads and position are ignored. A tap on a card hands its
 * branch to onBranchClick.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopBranchesEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterQrShopBranchBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class QrShopBranchAdapter(
    private val onBranchClick: (item: ShopBranchesEntity) -> Unit,
) : DelegateAdapter<ShopBranchesEntity, QrShopBranchAdapter.QrShopBranchViewHolder>(
    ShopBranchesEntity::class.java
) {


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterQrShopBranchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QrShopBranchViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ShopBranchesEntity,
        viewHolder: QrShopBranchViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }


    inner class QrShopBranchViewHolder(private val binding: ItemAdapterQrShopBranchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All three fields are set on every bind, so a reused holder keeps no text from its
         * previous branch.
         */
        fun bind(item: ShopBranchesEntity) {
            binding.tvBranchName.text = item.name
            binding.tvBranchAddress.text = item.address
            binding.tvPhoneNumber.text = item.tel

            // The listener is replaced on each bind and captures the current item, so a reused
            // card reports the branch it now shows.
            binding.cvMain.setOnClickListener {
                onBranchClick(item)
            }
        }
    }
}
