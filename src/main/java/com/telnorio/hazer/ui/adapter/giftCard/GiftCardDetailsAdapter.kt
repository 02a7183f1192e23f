/*
 * Renders each gift card detail as a card with a title, usage text and picture taken from its
 * first gift card item. Below these sits a nested list of every barcode across all its items. Each
 * bind builds that nested list from a fresh composite adapter holding GiftCardBarcodeAdapter,
 * which passes copy taps on to copyItemCallback.
 */
package com.telnorio.hazer.ui.adapter.giftCard

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.account.BarcodeEntity
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGiftCardDetailsBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class GiftCardDetailsAdapter(
    context: Context,
    private val copyItemCallback: (String) -> Unit
) : DelegateAdapter<GiftCardDetailsEntity, GiftCardDetailsAdapter.GiftCardDetailsViewHolder>(
    GiftCardDetailsEntity::class.java

) {

    private val TAG: String? = GiftCardDetailsAdapter::class.java.simpleName

    /**
     * Scratch list shared by all holders of this adapter; each bind clears and refills it before
     * taking a copy.
     */
    private val barcodeList = ArrayList<BarcodeEntity>()


    private var imageUtil: ImageUtil

    init {
        val adapterEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own new pool, so nested barcode rows are not shared between cards.
        return GiftCardDetailsViewHolder(
            ItemAdapterGiftCardDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), RecyclerView.RecycledViewPool()
        )
    }

    override fun bindViewHolder(
        model: GiftCardDetailsEntity,
        viewHolder: GiftCardDetailsViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class GiftCardDetailsViewHolder(
        private val binding: ItemAdapterGiftCardDetailsBinding,
        private val viewPool: RecyclerView.RecycledViewPool
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftCardDetailsEntity) {
            Log.i(TAG, "bind: ")

            // The safe calls cover a null list, but an empty giftCardItems list makes get(0)
            // throw.
            binding.tvTitle.text = (item.giftCardItems?.get(0)?.title)
            binding.tvDescription.text = (item.giftCardItems?.get(0)?.attributes?.usageTitle)

            imageUtil.loadImage(
                binding.ivGiftCard, item.giftCardItems?.get(0)?.attributes?.images?.get(0), container = binding.cvImage
            )

            binding.rvGiftItems.apply {
                setRecycledViewPool(viewPool)
                setHasFixedSize(true)
                val barcodeAdapter = MainCompositeAdapter.Builder()
                    .add(GiftCardBarcodeAdapter(copyItemCallback))
                    .build()
                barcodeList.clear()
                // Barcodes are comma-separated and split without trimming. For example, items with
                // "111,222" and "333" give rows 111, 222 and 333, while a null barcode adds none.
                item.giftCardItems?.forEach { giftCard ->
                    giftCard.barcode?.split(",")?.forEach { code ->
                        barcodeList.add(BarcodeEntity(code))
                    }
                }
                // toList() hands the adapter a snapshot, so clearing barcodeList on the next bind
                // can't change what this card shows.
                barcodeAdapter.submitList(barcodeList.toList())
                adapter = barcodeAdapter
            }

        }


    }
}
