/*
 * Renders ServiceCodeEntity items as sub-service cards in a RecyclerView through DelegateAdapter's
 * createViewHolder and bindViewHolder hooks. bindViewHolder only forwards to
 * ServiceViewHolder.bind. That bind fills in the title, a status-dependent image and an optional
 * badge, loading the image through an ImageUtil taken from the Hilt application component at
 * construction. A tap measures the service image's on-screen center at that moment and passes it
 * with the entity to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.service

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterSubServiceBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class SubServiceAdapter(
    private val context: Context,
    private val onItemClick: (model: ServiceCodeEntity, centerX: Int, centerY: Int) -> Unit
) : DelegateAdapter<ServiceCodeEntity, SubServiceAdapter.ServiceViewHolder>(ServiceCodeEntity::class.java) {
    private val TAG = SubServiceAdapter::class.java.name

    /**
     * Shared by all holders and overwritten on each bind before use.
     */
    private var imageUrl: String = ""

    private var imageUtil: ImageUtil

    init {
        val entryPoint = EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = entryPoint.imageUtil
    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAdapterSubServiceBinding.inflate(inflater, parent, false)

        return ServiceViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ServiceCodeEntity,
        viewHolder: ServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Unlike ServiceAdapter, no animation is started; payloads and position are not used.
        viewHolder.bind(model)
    }

    inner class ServiceViewHolder(private val binding: ItemAdapterSubServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ServiceCodeEntity) {
            // Reset because holders are reused; only an item with hasBadge shows it again.
            binding.badgeView.visibility = View.GONE

            binding.tvServiceName.text = item.title
            binding.tvServiceName.isSelected = true
            // An empty status counts as active
            imageUrl =
                if (item.status?.ifEmpty { "ACTIVE" } == "ACTIVE") ("${item.activeImageUrl}") else "${item.inactiveImageUrl}"
            // For a null status, status?.ifEmpty yields null, so the inactive URL is chosen.
            imageUtil.loadImage(binding.ivServiceImage, imageUrl, binding.rlImage)
            if (item.hasBadge) {

                Log.d(TAG, "bind: hasBadge: ${item.badge?.content}")
                binding.badgeView.visibility = View.VISIBLE
                binding.badgeText.text = item.badge?.content
                // A missing or unparsable badge color keeps the card's own background.
                runCatching { Color.parseColor("${item.badge?.color}") }.getOrNull()
                    ?.let { binding.badgeView.setCardBackgroundColor(it) }
            }
            binding.root.setOnClickListener {
                // Measured at tap time rather than at bind, so the point reflects any scrolling
                // since the bind.
                val (centerX, centerY) = getLocationOfItemView()
                onItemClick.invoke(item, centerX, centerY)
            }
        }

        /**
         * Returns the center of ivServiceImage in screen coordinates. For example, a top-left of
         * (100, 300) and a size of 81x60 gives (140, 330), since integer division drops the half
         * pixel.
         */
        private fun getLocationOfItemView(): Pair<Int, Int> {
            val location = IntArray(2)
            binding.ivServiceImage.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]
            val centerX = viewX + binding.ivServiceImage.width / 2
            val centerY = viewY + binding.ivServiceImage.height / 2
            return Pair(centerX, centerY)
        }
    }
}
