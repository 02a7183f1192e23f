/*
 * Shows home-page shortcut entries as rows in the DelegateAdapter base, keyed on
 * HomePageShortcutEntity. Each bind replays a scale-up animation on the row and sets the title. It
 * also loads activeImageUrl into the icon through an ImageUtil obtained from a Hilt entry point,
 * and forwards taps on the parent view to clickCallback.
 */
package com.telnorio.hazer.ui.adapter.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterHomeServiceBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class HomeServiceAdapter(private val context: Context, internal val clickCallback: (HomePageShortcutEntity) -> Unit) :
    DelegateAdapter<HomePageShortcutEntity, HomeServiceAdapter.ServiceViewHolder>(
        HomePageShortcutEntity::class.java
    ) {
    private var imageUtil: ImageUtil = EntryPointAccessors.fromApplication(
        context, AdapterEntryPoint::class.java
    ).imageUtil

    inner class ServiceViewHolder(private val binding: ItemAdapterHomeServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomePageShortcutEntity) {
            Log.i("HomeServiceAdapter", "bind: $item")

            with(binding) {
                nameTv.setText(item.title)
                imageUtil.loadImageNormal(
                    icon,
                    item.activeImageUrl!!
                )
                parent.singleClick {
                    clickCallback(item)
                }
                // Selecting the title lets a marquee-ellipsized label scroll when it is too long
                // to fit.
                nameTv.isSelected = true
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding: ItemAdapterHomeServiceBinding = ItemAdapterHomeServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceViewHolder(binding)
    }

    override fun bindViewHolder(
        model: HomePageShortcutEntity,
        viewHolder: ServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // The animation is loaded and started on every bind, so it replays each time a row is
        // bound, including when a recycled holder scrolls back into view.
        val anim = AnimationUtils.loadAnimation(
            viewHolder.itemView.context, R.anim.scale_up
        )
        viewHolder.itemView.startAnimation(anim)
        viewHolder.bind(model)
    }

}
