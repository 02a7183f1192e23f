/*
 * Renders gift products as RecyclerView rows that show a name and an image, and reports row taps
 * to onItemClick. The adapter obtains an image helper once from the Hilt application entry point.
 * createViewHolder inflates the row binding, and bindViewHolder ignores payloads and position and
 * passes each model to the holder's bind, which fills the views.
 */
package com.telnorio.hazer.ui.adapter.giftCard

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGiftCardProductBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import dagger.hilt.android.EntryPointAccessors

class GiftProductAdapter(context: Context, val onItemClick: (GiftProductEntity) -> Unit) :
    DelegateAdapter<GiftProductEntity, GiftProductAdapter.GiftProductViewHolder>(GiftProductEntity::class.java) {

    private val TAG = GiftProductAdapter::class.java.simpleName

    private var imageUtil = EntryPointAccessors.fromApplication(
        context,
        AdapterEntryPoint::class.java
    ).imageUtil


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemAdapterGiftCardProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftProductViewHolder(viewBinding)
    }

    override fun bindViewHolder(
        model: GiftProductEntity,
        viewHolder: GiftProductViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }


    inner class GiftProductViewHolder(private val binding: ItemAdapterGiftCardProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftProductEntity) {
            Log.d(TAG, "bind: ")
            binding.tvProductName.text = item.title

            // The card container view is passed along with the image view it holds.
            imageUtil.loadImage(binding.ivProduct, item.image, binding.cvImage)


            // Uses the project's singleClick extension on the whole row rather than a plain click
            // listener. It is reattached on each bind, so the click captures the item currently
            // bound.
            binding.root.singleClick {
                onItemClick(item)
            }
        }
    }
}
