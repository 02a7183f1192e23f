package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.databinding.ItemBannerBinding
import com.telnorio.hazer.util.view.image.ImageUtil

/**
 * The banner carousel of the shop home. The carousel loops: with banners set, the adapter
 * reports Int.MAX_VALUE rows and position % items.size picks the banner, so BannerVH can start
 * in the middle and scroll both ways. A tap reports the banner's code (empty when it has none).
 */
class BannersAdapter(
    private val imageUtil: ImageUtil,
    private val onBannerClicked: (String) -> Unit
) : RecyclerView.Adapter<BannersAdapter.BannerViewHolder>() {

    var items: List<ShopUIElementsEntity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(items[position % items.size])
    }

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    inner class BannerViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopUIElementsEntity) {
            imageUtil.loadBanner(binding.ivBanner, item.imageUrl)
            binding.imageContainer.setOnClickListener { onBannerClicked(item.code.orEmpty()) }
        }
    }
}
