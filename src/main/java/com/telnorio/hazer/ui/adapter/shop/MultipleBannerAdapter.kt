/*
 * Renders a shop row holding two banner images side by side and reports a tap on either image as
 * the matching ShopItemEntity through onItemClick. Each image is loaded through an ImageUtil taken
 * from the Hilt application component. Each bind plays the scale_up animation on the row and fills
 * the images inside a main-thread coroutine.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ShopEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopItemEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterStoreMultipleBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultipleBannerAdapter (
    context: Context,
    val onItemClick: (ShopItemEntity) -> Unit,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : DelegateAdapter<ShopEntity, MultipleBannerAdapter.MultipleBannerViewHolder>(ShopEntity::class.java) {
    private val TAG = SimpleBannerAdapter::class.java.simpleName

    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        // ImageUtil is pulled from the application-level Hilt graph through AdapterEntryPoint,
        // once, when the adapter is constructed.
        val adapterEntryPoint = EntryPointAccessors.fromApplication(
            context, AdapterEntryPoint::class.java
        )
        imageUtil = adapterEntryPoint.imageUtil
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterStoreMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultipleBannerViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ShopEntity,
        viewHolder: MultipleBannerViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        // The animation is loaded fresh on every bind, so each reused row replays it.
        val animation = AnimationUtils.loadAnimation(viewHolder.itemView.context, R.anim.scale_up)

        // launch on Dispatchers.Main posts the work to the main thread, so the animation start and
        // the image binding run after bindViewHolder has returned rather than during it.
        CoroutineScope(Dispatchers.Main).launch {
            viewHolder.itemView.startAnimation(animation)
            viewHolder.bind(model)
        }

    }

    inner class MultipleBannerViewHolder(private val binding: ItemAdapterStoreMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShopEntity){

            // item.items must hold at least two entries, or index 0 or 1 throws. Both loads share
            // the same parent layout and shimmer views.
            imageUtil.loadImage(binding.ivFirst,item.items[0].imageUrl,binding.parentLayout,binding.shimmer)
            imageUtil.loadImage(binding.ivSecond,item.items[1].imageUrl,binding.parentLayout,binding.shimmer)


            binding.ivFirst.setOnClickListener { onItemClick(item.items[0]) }
            binding.ivSecond.setOnClickListener { onItemClick(item.items[1]) }
        }
    }

}
