/*
 * Lists charge operators as tappable tiles, each showing an icon loaded from item.imageUrl. The
 * adapter obtains ImageUtil from the application's Hilt graph through AdapterEntryPoint when it is
 * constructed. Selection works like the other top-up adapters. Binding a clickable, selected item
 * records its position in lastItemEnable. A click passes the item, its bound position and that
 * recorded position to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.topup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterOperatorTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class ChargeOperatorAdapter(
    val context: Context,
    val onItemClick: (ChargeOperatorEntity, Int, Int) -> Unit,

    ) :
    DelegateAdapter<ChargeOperatorEntity, ChargeOperatorAdapter.ChargeOperatorVH>(ChargeOperatorEntity::class.java) {
    /**
     * fromApplication resolves the entry point from the application behind the given context, so
     * any context from this app works here.
     */
    private var imageUtil: ImageUtil =
        EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java).imageUtil
    /**
     * Public, so callers can read or reset it. A value of -1 means no selected clickable item has
     * been bound yet.
     */
    var lastItemEnable = -1

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChargeOperatorVH(
            ItemAdapterOperatorTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun bindViewHolder(
        model: ChargeOperatorEntity,
        viewHolder: ChargeOperatorVH,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    inner class ChargeOperatorVH(
        private val binding: ItemAdapterOperatorTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChargeOperatorEntity, position: Int) {
            Log.d("ChargeOperatorVH", "bind: ChargeOperatorVH ${position} : ${item.isClickable}")

            binding.apply {
                type.setClickableForView(item.isClickable)
                // The icon view is looked up by id inside the type view on every bind.
                imageUtil.loadImage(
                    type.findViewById<ImageView>(R.id.imageGreenTickIcon), item.imageUrl,
                    type.findViewById<ImageView>(R.id.imageGreenTickIcon)
                )

                // Clickable items are the only ones that get the stroke state and a listener. A
                // recycled holder bound to a non-clickable item has its listener and stroke
                // cleared.
                if (item.isClickable) {
                    if (item.isSelected) {
                        lastItemEnable = position
                    }

                    type.setGrayBackgroundStroke(item.isSelected)
                    type.setOnClickListener {
                        // position is the value captured at bind time. If items are inserted or
                        // removed without this row being rebound, the index passed to onItemClick
                        // can differ from the row's current position.
                        onItemClick(item, position, lastItemEnable)
                    }
                } else {
                    type.setGrayBackgroundStroke(false)
                    type.setOnClickListener(null)
                    // Setting a non-null click listener makes a View clickable, and clearing it
                    // with null does not undo that. The flag is reset explicitly so a recycled
                    // tile stops reacting to touches.
                    type.isClickable = false
                }
            }

        }

    }


}
