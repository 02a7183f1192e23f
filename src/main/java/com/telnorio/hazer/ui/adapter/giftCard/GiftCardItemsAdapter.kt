/*
 * Renders gift product items as rows of a RecyclerView delegate adapter, showing a title, usage,
 * expiry and pricing labels, a price with an optional struck-through display amount, a country
 * flag and a card image. The constructor fetches an image helper once through the Hilt application
 * entry point. createViewHolder inflates the row binding, and bindViewHolder passes each model to
 * the holder's bind, which fills every view and routes row clicks to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.giftCard

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterGiftCardDetailBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import dagger.hilt.android.EntryPointAccessors

class GiftCardItemsAdapter(context: Context, val onItemClick: (GiftProductItemsEntity) -> Unit) :
    DelegateAdapter<GiftProductItemsEntity, GiftCardItemsAdapter.GiftCardItemsViewHolder>(
        GiftProductItemsEntity::class.java
    ) {

    private val TAG = GiftCardItemsAdapter::class.java.simpleName

    /**
     * Resolved once per adapter instance and shared by all its view holders, since they are inner
     * classes.
     */
    private var imageUtil =
        EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        ).imageUtil




    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemAdapterGiftCardDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftCardItemsViewHolder(viewBinding)
    }

    /**
     * Payloads and position are ignored, so every bind, including a partial-change update, redraws
     * the whole row.
     */
    override fun bindViewHolder(
        model: GiftProductItemsEntity,
        viewHolder: GiftCardItemsViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class GiftCardItemsViewHolder(private val binding: ItemAdapterGiftCardDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftProductItemsEntity) {
            Log.d(TAG, "bind: ")

            binding.tvTitle.text = item.title

            binding.tvDescription.text = item.attributes?.usageTitle

            binding.tvDuration.text = item.attributes?.expiryTitle

            binding.tvPrice.text = item.attributes?.pricingTitle

            // The struck-through label appears only when the two amounts differ. If both are null
            // they compare equal and the label is hidden. For example, displayAmount 120.0 and
            // amount 100.0 show the label with the formatted 120.
            if (item.price?.displayAmount == item.price?.amount) {
                binding.tvDiscountAmount.visibility = View.GONE
            } else {
                binding.tvDiscountAmount.visibility = View.VISIBLE
                // toInt drops any fraction before formatting, so 99.9 becomes 99.
                binding.tvDiscountAmount.text =
                    item.price?.displayAmount?.toInt()?.toString()?.getMoneyFormat()
                // The flag is OR'ed into the existing paint flags, so any other flags on the text
                // are kept. On a recycled holder the flag stays set while the label is hidden.
                binding.tvDiscountAmount.paintFlags =
                    binding.tvDiscountAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }


            // As above, the amount is truncated to a whole number before getMoneyFormat is
            // applied.
            binding.tvAmount.text = item.price?.amount?.toInt().toString().getMoneyFormat()

            imageUtil.loadImageNormal(binding.ivFlag, item.attributes?.countryImageUrl!!)
            // Only the first entry of images is shown. The card container is passed along with the
            // target view.
            imageUtil.loadImage(binding.ivGiftCard, item.images?.get(0), binding.cvImage)



            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows, not the one it showed before.
            binding.clMain.setOnClickListener {
                onItemClick(item)
            }
        }
    }

}
