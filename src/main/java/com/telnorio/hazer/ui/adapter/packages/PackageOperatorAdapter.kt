/*
 * Shows one selectable row per mobile operator entity in a RecyclerView, built on the shared
 * DelegateAdapter for PackageOperatorEntity. The constructor gets ImageUtil from the Hilt
 * application entry point. createViewHolder inflates the row, and bindViewHolder hands each model
 * to the holder. The holder loads the icon, draws the border from isSelected and reports clicks to
 * the caller with the row position and mno.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterOperatorTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class PackageOperatorAdapter(
    context: Context,
    val itemClick: (Int, String) -> Unit
) :
    DelegateAdapter<PackageOperatorEntity, PackageOperatorAdapter.PackageOperatorViewHolder>(
        PackageOperatorEntity::class.java
    ) {

    private val TAG: String = PackageOperatorAdapter::class.java.simpleName
    private var imageUtil: ImageUtil
    /**
     * Position of the most recently bound selected row. It stays -1 until such a row binds, and
     * nothing in this adapter clears it.
     */
    var lastItemEnable: Int = -1

    init {
        // The entry point is resolved from the application context, so building this adapter needs
        // a Hilt-enabled application.
        val adapterEntryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = adapterEntryPoint.imageUtil
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterOperatorTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackageOperatorViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PackageOperatorEntity,
        viewHolder: PackageOperatorViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
        Log.i(TAG, "bindViewHolder: position = $position")
    }

    inner class PackageOperatorViewHolder(private val binding: ItemAdapterOperatorTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PackageOperatorEntity, position: Int) {
            if (item.isSelected) lastItemEnable = position
            // The image for imageUrl goes into the child view with this id inside the type view,
            // not into a view held directly by the binding.
            val ivIcon = binding.type.findViewById<ImageView>(R.id.imageGreenTickIcon)
            imageUtil.loadImageNormal(ivIcon, item.imageUrl)

            binding.type.setGrayBackgroundStroke(item.isSelected)
            // The listener captures position and item from this bind, so a click reports the
            // values as they were at the last bind.
            binding.type.setOnClickListener {
                itemClick(position, item.mno)
            }
        }
    }

}
