/*
 * Shows shops as cards with a title, a category line, a logo and a wrapped row of tag chips. Each
 * bound ShopWithTags is first turned into a ShopUi model, and the card is filled from that model.
 * The ImageUtil used for logos comes from the Hilt application graph through an entry point,
 * because an adapter is not injected directly. The caller assigns `items` and may set
 * onItemClicked to receive taps on whole cards.
 */
package com.telnorio.hazer.ui.adapter.new_shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopTagUi
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopUi
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.databinding.ItemShopBinding
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.EntryPointAccessors

class NewShopListAdapter(context: Context) : RecyclerView.Adapter<NewShopListAdapter.ShopViewHolder>() {

    private val TAG = NewShopListAdapter::class.java.simpleName
    /**
     * Set once in init and then shared by every view holder of this adapter.
     */
    private var imageUtil: ImageUtil

    init {
        // Uses the application-level graph, so any Context that can reach the application works
        // here.
        val imageUtilEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = imageUtilEntryPoint.imageUtil
    }

    var items: List<ShopWithTags> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * While this is null, card taps do nothing.
     */
    var onItemClicked: ((ShopWithTags) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding = ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ShopViewHolder(val binding: ItemShopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val TAG = ShopViewHolder::class.java.simpleName

        /**
         * Each holder creates one flexbox manager that lays tags left to right and wraps them onto
         * new lines; it is reused on every bind of that holder.
         */
        private val tagLayoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        fun bind(item: ShopWithTags) {
            Log.i(TAG, "bind: shop tags count: ${item.tags.size}")
            // A null categoriesName gives empty text; ["A", "B"] becomes "A، B". Tags missing an
            // icon URL get an empty string instead of null.
            val shopUi = ShopUi(
                id = item.shop.id,
                title = item.shop.title,
                categoriesText = item.shop.categoriesName?.joinToString("، ") ?: "",
                logoUrl = item.shop.iconUrl,
                tags = item.tags.map { tag ->
                    ShopTagUi(
                        id = tag.id,
                        title = tag.title,
                        iconUrl = tag.iconUrl ?: ""
                    )
                }
            )
            binding.tvShopTitle.text = shopUi.title
            binding.tvCategory.text = shopUi.categoriesText

            // The logo URL is read straight from the shop entity, which is the same value copied
            // into logoUrl.
            imageUtil.loadImageWithShopPlaceHolder(
                binding.ivShopLogo,
                item.shop.iconUrl,
                binding.ivShopContainer
            )

            binding.rvTags.layoutManager = tagLayoutManager
            // A fresh tag adapter is created on every bind, holding only this shop's tags.
            binding.rvTags.adapter = ShopTagAdapter(binding.root.context, shopUi.tags)

            // The click passes back the original ShopWithTags, not the ShopUi built above.
            binding.root.setOnClickListener {
                onItemClicked?.invoke(item)
            }
        }
    }

}
