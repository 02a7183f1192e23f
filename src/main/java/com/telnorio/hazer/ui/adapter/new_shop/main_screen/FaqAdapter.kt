/*
 * Lists questions through ListAdapter, and each row's look follows the item's expanded flag; the
 * row never changes that flag itself. A tap only passes the current adapter position to onToggle,
 * so the owner must submit a list with the flag changed for the row to open or close.
 */
package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.databinding.ItemAdapterShopFaqSubBinding
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * The shop home's questions. A tap reports the row's position; FaqVH flips the item's expanded
 * flag and rebinds the row, which then shows or hides the answer and its image.
 */
class FaqAdapter(
    private val onToggle: (Int) -> Unit,
    private val imageUtil: ImageUtil
) : ListAdapter<ShopItem.FaqItem, FaqAdapter.FaqViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            ItemAdapterShopFaqSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class Diff : DiffUtil.ItemCallback<ShopItem.FaqItem>() {
        override fun areItemsTheSame(o: ShopItem.FaqItem, n: ShopItem.FaqItem) = o.id == n.id
        override fun areContentsTheSame(o: ShopItem.FaqItem, n: ShopItem.FaqItem) = o == n
    }

    inner class FaqViewHolder(private val binding: ItemAdapterShopFaqSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopItem.FaqItem, position: Int) {
            binding.titleTv.text = item.question
            binding.descTv.text = item.answer
            binding.descContainer.isVisible = item.expanded
            binding.expandIv.rotation = if (item.expanded) 180f else 0f
            binding.headerDivider.isVisible = position != 0

            // Clearing first stops a recycled row from showing the previous item's image while the
            // new one loads or when this item has none.
            binding.coverIv.setImageDrawable(null)
            val imageUrl = item.imageUrl
            // The image shows only when the item is expanded and the URL is non-empty; a collapsed
            // item with an image hides it and skips loading.
            binding.coverIv.isVisible = item.expanded && !imageUrl.isNullOrEmpty()
            if (binding.coverIv.isVisible) imageUtil.loadImageWithRatio(binding.coverIv, imageUrl)

            binding.faqView.setOnClickListener {
                // The position is read at click time rather than captured at bind, so the reported
                // index stays correct after items shift. NO_POSITION is ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onToggle(pos)
            }
        }
    }
}
