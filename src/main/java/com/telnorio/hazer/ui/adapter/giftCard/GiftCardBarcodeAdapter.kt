/*
 * Renders each BarcodeEntity as one row of a composite list, showing the barcode text and a copy
 * icon. A tap on the copy icon hands the text shown in the row to copyItemCallback, which decides
 * what copying means.
 */
package com.telnorio.hazer.ui.adapter.giftCard

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.account.BarcodeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGiftCardBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class GiftCardBarcodeAdapter(
    val copyItemCallback: (String) -> Unit
) : DelegateAdapter<BarcodeEntity, GiftCardBarcodeAdapter.GiftCardBarcodeViewHolder>(
    BarcodeEntity::class.java

) {

    private val TAG: String? = GiftCardBarcodeAdapter::class.java.simpleName


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GiftCardBarcodeViewHolder(
            ItemAdapterGiftCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    /**
     * Payloads and position are ignored, so every bind redraws the whole row.
     */
    override fun bindViewHolder(
        model: BarcodeEntity,
        viewHolder: GiftCardBarcodeViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class GiftCardBarcodeViewHolder(private val binding: ItemAdapterGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BarcodeEntity) {
            Log.d(TAG, "bind: ")

            binding.tvBarcode.text = (item.barcode)

            // The text is read from the TextView rather than the item, so the callback gets
            // whatever this row last displayed. The listener is replaced on each bind, so a reused
            // holder never reports an old barcode.
            binding.ivCopy.setOnClickListener {
                copyItemCallback(binding.tvBarcode.text.toString())
            }

        }


    }
}
