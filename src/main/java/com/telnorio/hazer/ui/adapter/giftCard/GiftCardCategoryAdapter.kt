/*
 * Renders gift card categories as image-and-title tiles inside a composite list and reports a
 * tapped category through onItemClick. The image loader comes from a Hilt entry point resolved
 * once, when the adapter is built. For that lookup to work, the context passed in must belong to
 * an application set up with Hilt.
 */
package com.telnorio.hazer.ui.adapter.giftCard

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGiftCardCategoryBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class GiftCardCategoryAdapter(
    context: Context,

    private val onItemClick: (GiftCategoryEntity) -> Unit
) : DelegateAdapter<GiftCategoryEntity, GiftCardCategoryAdapter.GiftCardCategoryViewHolder>(
    GiftCategoryEntity::class.java

) {

    private val TAG: String? = GiftCardCategoryAdapter::class.java.simpleName

    private var imageUtil: ImageUtil

    /**
     * fromApplication looks up the application-level component from the given context, so any
     * context of the app works here.
     */
    init {
        val adapterEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GiftCardCategoryViewHolder(
            ItemAdapterGiftCardCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: GiftCategoryEntity,
        viewHolder: GiftCardCategoryViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class GiftCardCategoryViewHolder(private val binding: ItemAdapterGiftCardCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftCategoryEntity) {
            Log.d(TAG, "bind: ")
            // image must not be null: the !! throws a NullPointerException for a category without
            // one.
            imageUtil.loadImageNormal(binding.ivCard, item.image!!)
            // The title view is looked up by id on each bind instead of through a binding field.
            binding.root.findViewById<TextView>(R.id.tvTitle).text = item.title
            // Only the image card reacts to taps, not the whole row.
            binding.cvImage.setOnClickListener {
                onItemClick(item)
            }
        }

    }
}
