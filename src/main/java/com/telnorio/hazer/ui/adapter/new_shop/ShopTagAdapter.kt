/*
 * Shows a fixed list of shop tags, one row each with title text and an icon loaded from the tag's
 * URL. The list is taken at construction and never changed here, so the row count stays tags.size.
 */
package com.telnorio.hazer.ui.adapter.new_shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopTagUi
import com.telnorio.hazer.databinding.ItemShopTagBinding
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

/**
 * The tags of one shop row, each its icon and title. ImageUtil comes from the application-level
 * Hilt entry point, as in NewShopListAdapter.
 */
class ShopTagAdapter(context: Context, private val tags: List<ShopTagUi>) :
    RecyclerView.Adapter<ShopTagAdapter.TagViewHolder>() {

    /**
     * Resolved once per adapter through the application's Hilt entry point, so the app must be set
     * up with Hilt before this adapter is built.
     */
    private val imageUtil: ImageUtil =
        EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java).imageUtil

    inner class TagViewHolder(val binding: ItemShopTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(ItemShopTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvTagTitle.text = tag.title
        /**
         * The load runs on every bind, so a recycled row requests the current tag's icon.
         */
        imageUtil.loadImageNormal(holder.binding.ivTagIcon, tag.iconUrl)
    }

    override fun getItemCount(): Int = tags.size
}
