/*
 * Shows a ShopEntity as a single image banner card. The image of its first item is loaded with the
 * card and shimmer views passed to ImageUtil, and tapping the card passes that first item to
 * onItemClick. ImageUtil comes once at construction from the application's Hilt entry point. Each
 * bind plays the scale_up animation on the row and fills the row from a coroutine launched on the
 * main dispatcher.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ShopEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopItemEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterStoreSimpleBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * context is used only in init to reach the entry point and is not kept as a property.
 */
class SimpleBannerAdapter constructor(
    context: Context,
    val onItemClick: (item: ShopItemEntity) -> Unit,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : DelegateAdapter<ShopEntity, SimpleBannerAdapter.SimpleBannerViewHolder>(
    ShopEntity::class.java
) {

    private var imageUtil: ImageUtil
    private val TAG = SimpleBannerAdapter::class.java.simpleName

    init {
        Log.d(TAG, "init recyclerView: ")
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = hiltEntryPoint.imageUtil

    }

    inner class SimpleBannerViewHolder(
        private val binding: ItemAdapterStoreSimpleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShopEntity) {
            Log.d(TAG, "SimpleBannerViewHolder: ")

            // Only items[0] is shown, so items must hold at least one entry or the indexing
            // throws.
            imageUtil.loadImage(
                binding.ivOne,
                item.items[0].imageUrl,
                binding.cvMain,binding.shimmer
            )
            val card: CardView = binding.cvMain

            // The listener is replaced on each bind so that it captures the current model's first
            // item.
            card.setOnClickListener { onItemClick(item.items[0]) }


        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SimpleBannerViewHolder(
            ItemAdapterStoreSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: ShopEntity,
        viewHolder: SimpleBannerViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        // The animation is loaded anew on each bind rather than shared between rows.
        val animation = AnimationUtils.loadAnimation(viewHolder.itemView.context, R.anim.scale_up)
        // Launching on Dispatchers.Main dispatches the block, so the animation start and the bind
        // run after bindViewHolder returns rather than during it.
        CoroutineScope(Dispatchers.Main).launch {
            viewHolder.itemView.startAnimation(animation)
            viewHolder.bind(model)
        }

    }

}
