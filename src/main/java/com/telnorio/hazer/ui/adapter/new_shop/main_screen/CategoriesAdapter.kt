/*
 * Shows categories through ListAdapter, so the caller submits lists and DiffUtil works out the row
 * changes. Each row binds the title, loads the icon from its URL and sets a click listener that
 * reports the category's id and title.
 */
package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.databinding.ItemShopCategoryChipBinding
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * Shop categories as icon chips; a tap reports the category's id and title.
 */
class CategoriesAdapter(
    private val imageUtil: ImageUtil,
    private val onCategoryClicked: (String, String) -> Unit
) : ListAdapter<CategoryEntity, CategoriesAdapter.CategoryViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            ItemShopCategoryChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class Diff : DiffUtil.ItemCallback<CategoryEntity>() {
        /**
         * Rows are matched across lists by id, so a category that keeps its id but changes its
         * title is rebound in place rather than removed and re-added.
         */
        override fun areItemsTheSame(o: CategoryEntity, n: CategoryEntity) = o.id == n.id
        /**
         * CategoryEntity's equals decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(o: CategoryEntity, n: CategoryEntity) = o == n
    }

    inner class CategoryViewHolder(private val binding: ItemShopCategoryChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryEntity) {
            binding.tvName.text = item.title
            imageUtil.loadImageNormal(binding.ivIcon, item.iconUrl)
            binding.root.setOnClickListener { onCategoryClicked(item.id, item.title) }
        }
    }
}
