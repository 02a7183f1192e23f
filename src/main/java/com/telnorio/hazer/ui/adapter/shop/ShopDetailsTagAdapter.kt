/*
 * Shows a shop's labels as tags, each with its title and, when an icon URL is present, an icon.
 * The list is passed to the constructor and read directly by getItemCount and onBindViewHolder.
 * Because getItemViewType returns the position, each tag gets a view type of its own.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import com.telnorio.hazer.databinding.ItemAdapterBadgeFlexLayoutBinding
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * The list is kept as passed in, so later changes to it appear only after the caller notifies the
 * adapter.
 */
class ShopDetailsTagAdapter(private val items: MutableList<LabelEntity>) :
    RecyclerView.Adapter<ShopDetailsTagAdapter.TagViewHolder>() {

    inner class TagViewHolder(val binding: ItemAdapterBadgeFlexLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val TAG = ShopDetailsTagAdapter::class.simpleName
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDetailsTagAdapter.TagViewHolder {
        Log.i(TAG, "onCreateViewHolder: ")
        val binding = ItemAdapterBadgeFlexLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        holder.binding.tagTv.setText(items[position].title)
        // The icon's visibility is set in both branches so a view reused from a tag with an icon
        // does not keep showing it.
        if (items[position].iconUrl != null) {
            Log.i(TAG, "onBindViewHolder: it has icon url")
            holder.binding.iconIv.visibility = View.VISIBLE
            // A new ImageUtil is created on each bind from the item view's context.
            ImageUtil(holder.itemView.context).loadImage(holder.binding.iconIv, items[position].iconUrl)
        } else {
            Log.i(TAG, "onBindViewHolder: it  doesn't have icon url")
            holder.binding.iconIv.visibility = View.GONE
        }

    }

    /**
     * RecyclerView pools holders by view type. Giving every position its own type means a holder
     * is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        Log.i(TAG, "getItemCount: ")
        return items.size
    }
}
