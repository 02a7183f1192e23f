/*
 * Draws a FaqEntity as the header row inside a delegate-based RecyclerView adapter.
 * createViewHolder inflates the header layout, and bindViewHolder passes the model to the holder.
 * The holder fills in the title and the answer. Payloads are ignored, so every bind redraws the
 * full row.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterShopInfoHeaderBinding
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class ShopFaqHeaderAdapter :
    DelegateAdapter<FaqEntity, ShopFaqHeaderAdapter.FaqTitleViewHolder>(FaqEntity::class.java) {
    private val TAG = "ShopFaqHeaderAdapter"

    override fun bindViewHolder(
        model: FaqEntity,
        viewHolder: FaqTitleViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FaqTitleViewHolder(
            ItemAdapterShopInfoHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The holder is inner so that it can read the adapter's TAG for logging.
     */
    inner class FaqTitleViewHolder(val binding: ItemAdapterShopInfoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FaqEntity) {

            Log.i(TAG, "bind: $model")

            binding.titleTv.text = model.title

            // The description is made visible on every bind without any condition, so header rows
            // always show the answer. In the sub adapter, by contrast, visibility depends on
            // isShow.
            binding.descTv.show()
            binding.descTv.text = model.answer
        }
    }
}
