/*
 * Renders ServiceCodeEntity items as service cards in a RecyclerView through DelegateAdapter's
 * createViewHolder and bindViewHolder hooks. Each bind hands the entity to ServiceViewHolder.bind,
 * which picks one of two layouts inside the same inflated item. It uses a grouped layout when the
 * entity has service groups, and otherwise a plain layout with an optional badge. Images load
 * through an ImageUtil taken from the Hilt application component at construction. A tap passes the
 * entity and its item view to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.service

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCategoryBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class ServiceAdapter(
    private val context: Context,
    private val onItemClick: (model: ServiceCodeEntity, itemView: View) -> Unit
) : DelegateAdapter<ServiceCodeEntity, ServiceAdapter.ServiceViewHolder>(ServiceCodeEntity::class.java) {
    private val TAG = ServiceAdapter::class.java.name
    /**
     * Shared by every holder of this adapter; each bind overwrites it and reads it straight away,
     * so no value carries over between items.
     */
    private var imageUrl: String = ""

    private var imageUtil: ImageUtil

    /**
     * Pulls ImageUtil from the application's Hilt component through AdapterEntryPoint, so the
     * context must belong to a Hilt application.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = entryPoint.imageUtil
    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        val binding = ItemAdapterCategoryBinding.inflate(inflater, parent, false)

        return ServiceViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ServiceCodeEntity,
        viewHolder: ServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // The animation is loaded anew on every bind, so recycled items play scale_up again
        // whenever they are rebound.
        val scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_up)

        viewHolder.bind(model)
        viewHolder.itemView.startAnimation(scaleUpAnimation)
    }

    inner class ServiceViewHolder(private val binding: ItemAdapterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ServiceCodeEntity) {
            // Reset first because holders are reused; only the plain branch with hasBadge makes it
            // visible again.
            binding.badgeView.visibility = View.GONE
            // A null serviceGroups list and an empty one both take the plain branch.
            if (!item.serviceGroups.isNullOrEmpty()) {
                binding.WithoutGroupsContainer.hide()
                binding.ByGroupsContainer.show()
                // An empty status counts as active
                imageUrl =
                    if (item.status?.ifEmpty { "ACTIVE" } == "ACTIVE") ("${item.activeImageUrl}") else "${item.inactiveImageUrl}"

                // For a null status, status?.ifEmpty yields null, which is not "ACTIVE", so the
                // inactive URL is used.
                imageUtil.loadImage(binding.ivServiceGroupImage, imageUrl as Any)
                binding.tvServiceNameByGroupsContainer.text = item.title
                binding.tvServiceNameByGroupsContainer.isSelected = true

                // The listener is replaced on each bind, so a recycled view reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    onItemClick.invoke(item, itemView)
                }
            } else {
                binding.WithoutGroupsContainer.show()
                binding.ByGroupsContainer.hide()
                binding.tvServiceName.text = item.title
                binding.tvServiceName.isSelected = true
                // Unlike the grouped branch, status must equal "ACTIVE" exactly here, so an empty
                // or null status selects the inactive image.
                imageUrl =
                    if ("ACTIVE" == item.status) ("${item.activeImageUrl}") else "${item.inactiveImageUrl}"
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
                    onItemClick.invoke(item, itemView)
                }
            }
        }
    }
}
