/*
 * Shows each purchased order item as a row with its title, quantity and price. The DelegateAdapter
 * base is given the ShopOrderItemsEntity class and calls createViewHolder and bindViewHolder for
 * models of that type. bindViewHolder ignores payloads and position, so every bind rewrites all
 * three fields.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrderItemsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterOrderContentBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class OrderItemAdapter(private val context: Context) :
    DelegateAdapter<ShopOrderItemsEntity, OrderItemAdapter.OrderItemViewHolder>(
        ShopOrderItemsEntity::class.java
    ) {

    inner class OrderItemViewHolder(private val binding: ItemAdapterOrderContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShopOrderItemsEntity) {
            // A selected TextView is the state in which a marquee ellipsize setting scrolls its
            // text, should the layout use one.
            binding.tvOrderTitle.isSelected = true
            // The count goes in brackets after the title, e.g. title "Tea" with count 2 shows "Tea
            // (2)".
            binding.tvOrderTitle.text = item.title + " (" + item.count + ")"
            // The amount is formatted by getMoneyFormat, then a space and the rial string resource
            // are appended.
            binding.tvOrderPrice.text =
                item.amount.getMoneyFormat() + " " + context.resources.getString(
                    R.string.rial
                )
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterOrderContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderItemViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ShopOrderItemsEntity,
        viewHolder: OrderItemViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }


}
