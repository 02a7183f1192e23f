/*
 * Shows shop search results as rows with a name, a logo and a set of tag chips. It is a
 * ListAdapter, so the caller submits lists and DiffCallback decides which rows to insert, remove
 * or rebind. Chips are plain inflated views added to a flex container rather than a nested list.
 * The ImageUtil used for logos comes from the Hilt application graph through an entry point.
 */
package com.telnorio.hazer.ui.adapter.new_shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopUi
import com.telnorio.hazer.databinding.ItemShopSearchResultBinding
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class ShopSearchResultAdapter(
    private val context: Context,
    private val onItemClick: (ShopUi) -> Unit = {}
) : ListAdapter<ShopUi, ShopSearchResultAdapter.SearchResultViewHolder>(DiffCallback) {

    private val TAG = ShopSearchResultAdapter::class.java.simpleName
    private var imageUtil: ImageUtil

    init {
        Log.i(
            TAG,
            "init adapter: "
        )
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = entryPoint.imageUtil
    }

    // Rows count as the same shop when their ids match and are rebound only when the whole ShopUi
    // differs by equals. For example, the same id with a new title is a change, while a new id is
    // a remove plus an insert.
    object DiffCallback : DiffUtil.ItemCallback<ShopUi>() {
        override fun areItemsTheSame(oldItem: ShopUi, newItem: ShopUi): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopUi, newItem: ShopUi): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = ItemShopSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SearchResultViewHolder(
        private val binding: ItemShopSearchResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopUi) {
            Log.i(
                TAG,
                "bind: search shop item: $item"
            )
            binding.tvShopName.text = item.title

            // A null logo URL is passed as an empty string, so ImageUtil receives an empty value
            // instead of null.
            imageUtil.loadImageNormalWithShoPlaceHolder(
                binding.ivLogo,
                item.logoUrl ?: "",
            )

            // Holders are recycled, so chips left over from the previous shop are removed before
            // new ones are added; otherwise they would pile up.
            binding.flexCategories.removeAllViews()

            // Inflate tag chips
            item.tags.forEach { tag ->
                val chipView = LayoutInflater
                    .from(binding.root.context)
                    .inflate(R.layout.item_shop_tag, binding.flexCategories, false)

                // Only the tag title is shown; iconUrl is not used in this row.
                chipView.findViewById<TextView>(R.id.tvTagTitle).text = tag.title

                // Hide icon view
                chipView.findViewById<ImageView>(R.id.ivTagIcon).visibility = View.GONE

                binding.flexCategories.addView(chipView)
            }

            // The listener is set again on each bind, so a tap reports the shop bound most
            // recently to this row.
            binding.root.setOnClickListener { onItemClick(item) }
        }

    }
}
