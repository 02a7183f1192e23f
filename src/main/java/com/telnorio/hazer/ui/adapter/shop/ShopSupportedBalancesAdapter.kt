package com.telnorio.hazer.ui.adapter.shop

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.databinding.ItemAdapterWalletBalanceInShopDetailsBinding
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details.BalanceShopsEntity
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * Lists the balances a shop supports. The list is read directly, so the item count follows
 * whatever list was passed in.
 */
class ShopSupportedBalancesAdapter(
    val list: List<BalanceShopsEntity>
) : RecyclerView.Adapter<ShopSupportedBalancesAdapter.ViewHolder>() {
    private val TAG = ShopSupportedBalancesAdapter::class.java.simpleName

    inner class ViewHolder(val binding: ItemAdapterWalletBalanceInShopDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.i(TAG, "onCreateViewHolder: ")
        return ViewHolder(
            ItemAdapterWalletBalanceInShopDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        holder.binding.titleTv.text = list[position].title

        // The tag container is made visible only when a tag exists and is hidden otherwise, so a
        // recycled row does not keep showing the previous item's tag.
        holder.binding.tagContainerLl.visibility = View.GONE
        list[position].tag?.let {
            holder.binding.tagContainerLl.visibility = View.VISIBLE
            holder.binding.tagTv.text = it.title
            // Creates a new ImageUtil on each bind that has a tag.
            ImageUtil(holder.itemView.context).loadImage(holder.binding.imageView, it.iconUrl)
        }
    }
}
