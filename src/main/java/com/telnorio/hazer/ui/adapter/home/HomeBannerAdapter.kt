/*
 * Feeds an endless, looping banner strip: getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position onto list with a modulo. Assigning list triggers a full
 * rebind. Each holder loads its banner image through an ImageUtil taken from a Hilt entry point
 * and sends taps to clickCallback with the raw adapter position.
 */
package com.telnorio.hazer.ui.adapter.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.databinding.LayoutHomeBannerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class HomeBannerAdapter(
    private val context: Context,
    internal val clickCallback: (HomeBannerEntity, itemIndex: Int) -> Unit
) :
    RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder>() {
    private val TAG = HomeBannerAdapter::class.simpleName
    /**
     * Setting a new list redraws every bound holder through notifyDataSetChanged, with no per-item
     * diffing.
     */
    var list: List<HomeBannerEntity> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Taken from the application's Hilt component through an entry point, because the adapter is
     * built with a plain constructor.
     */
    private var imageUtil: ImageUtil = EntryPointAccessors.fromApplication(
        context,
        BankCardUseCaseEntryPoint::class.java
    ).getImageUtil()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutHomeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class BannerViewHolder(private val binding: LayoutHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeBannerEntity?) {
            Log.i(TAG, "bind: item: ${item?.code}")

            item?.imageUrl?.let {
                imageUtil.loadImage(
                    binding.iv,
                    it, binding.card
                )

            }

            binding.container.singleClick {
                item?.let {
                    // This is the raw adapter position, not the list index. With three banners,
                    // the item shown at position 7 is list[1], but 7 is what gets passed.
                    clickCallback(item, this.absoluteAdapterPosition)
                }
            }

        }

    }

    // Effectively endless so the banners loop; positions wrap around the list in onBindViewHolder
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (list.isEmpty()) {
            // With no banners, the holder loads no image and its click does nothing.
            holder.bind(null)
        } else {
            // position % list.size wraps the huge position range onto the list. For example, 7 % 3
            // = 1.
            list.getOrNull(position % list.size).apply {
                holder.bind(this)
            }
        }
    }
}
