/*
 * Draws expandable FAQ question rows. Each bind shows the question and the answer, expands the
 * answer area and the image only when isShow is set, and turns the arrow to match. A click reports
 * the model, the clicked position and the previously clicked position to callback. The adapter
 * never changes isShow itself, so the caller must update the list for a row to open or close.
 * lastPosition is shared by every holder of this adapter.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterShopFaqSubBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class ShopFaqSubAdapter(
    private val context: Context,
    val callback: (FaqEntity, position: Int, lastPosition: Int) -> Unit
) :
    DelegateAdapter<FaqEntity, ShopFaqSubAdapter.ShopFaqSubViewHolder>(FaqEntity::class.java) {

    /**
     * The adapter is not injected, so ImageUtil is fetched from the Hilt entry point when the
     * adapter is constructed. The context must therefore belong to a Hilt-enabled application.
     */
    private var imageUtil: ImageUtil =
        EntryPointAccessors.fromApplication(context, BankCardUseCaseEntryPoint::class.java).getImageUtil()
    private val TAG = "FaqSubAdapter"

    /**
     * -1 means no row has been clicked yet.
     */
    var lastPosition = -1

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShopFaqSubViewHolder(
            ItemAdapterShopFaqSubBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindViewHolder(
        model: FaqEntity,
        viewHolder: ShopFaqSubViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.d(TAG, "bindViewHolder:payloads: $payloads ")
        viewHolder.bind(model)
    }

    inner class ShopFaqSubViewHolder(val binding: ItemAdapterShopFaqSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FaqEntity) {
            binding.titleTv.text = model.question
            binding.descTv.text = model.answer
            binding.descContainer.isVisible = model.isShow
            // A 180-degree turn flips the arrow while the row is expanded.
            binding.expandIv.rotation = if (model.isShow) 180f else 0f

            // Clearing the image first stops a recycled holder from showing the previous row's
            // picture while the new one loads, or when the image is hidden.
            binding.coverIv.setImageDrawable(null)
            val imageUrl = model.imageUrl
            val imageView = binding.coverIv

            // A collapsed row that has a URL still hides its image, and so does an expanded row
            // with a null or empty URL.
            if (model.isShow && !imageUrl.isNullOrEmpty()) {
                imageView.show()
                imageUtil.loadImageWithRatio(imageView, model.imageUrl)
            } else imageView.hide()

            // The listener is set again on each bind so that it captures the current model. The
            // position is read when the click happens.
            binding.faqView.setOnClickListener {
                callback(model, absoluteAdapterPosition, lastPosition)
                // The callback runs before the update, so it receives the old value. For example,
                // clicking row 3 after row 1 calls callback(model, 3, 1), and lastPosition then
                // becomes 3.
                lastPosition = absoluteAdapterPosition
            }

            if (model.isFirstQuestion) binding.headerDivider.invisible()
            else binding.headerDivider.show()


            // The footer divider is hidden on the last clicked row. This is checked only at bind
            // time, so it changes only when the row is bound again.
            if (absoluteAdapterPosition == lastPosition) binding.footerDivider.invisible()
            else binding.footerDivider.show()
        }
    }
}
