package com.telnorio.hazer.ui.adapter.shop

import androidx.recyclerview.widget.DiffUtil
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity

/**
 * Diff of shop branch rows: the same branch by id, unchanged when every field is equal.
 */
class ShopBranchDiffCallback : DiffUtil.ItemCallback<NewShopStoresAddressEntity>() {
    override fun areItemsTheSame(oldItem: NewShopStoresAddressEntity, newItem: NewShopStoresAddressEntity) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewShopStoresAddressEntity, newItem: NewShopStoresAddressEntity) =
        oldItem == newItem
}
