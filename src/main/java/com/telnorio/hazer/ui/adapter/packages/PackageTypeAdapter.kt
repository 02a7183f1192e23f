/*
 * Shows package categories as titled buttons through the shared DelegateAdapter for
 * PackageCategoryEntity, reusing the SIM type row layout. Each bind draws the border from
 * isSelected and records the selected position in lastItemEnable. Clicks go to itemClick with the
 * position and the category type.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterSimTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PackageTypeAdapter(val itemClick: (Int, String) -> Unit) :
    DelegateAdapter<PackageCategoryEntity, PackageTypeAdapter.PackageTypeViewHolder>(
        PackageCategoryEntity::class.java
    ) {

    private val TAG: String = PackageTypeAdapter::class.java.simpleName
    /**
     * Written only when a selected category binds. It is -1 until then and is not cleared when the
     * selection moves.
     */
    var lastItemEnable: Int = -1

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterSimTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackageTypeViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PackageCategoryEntity,
        viewHolder: PackageTypeViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }


    inner class PackageTypeViewHolder(private val binding: ItemAdapterSimTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PackageCategoryEntity, position: Int) {
            Log.d(TAG, "bind: item==> " + item.isSelected)
            binding.buttonAmount.setOnClickListener {
                // The !! means a click on a row whose type is null throws a NullPointerException.
                itemClick(position, item.type!!)
            }
            if (item.isSelected) {
                lastItemEnable = position
            }
            // Border and title are set on every bind, so a recycled button is always redrawn for
            // the row it now shows.
            binding.buttonAmount.setGrayBackgroundStroke(item.isSelected)
            binding.buttonAmount.setSvTitle(item.title)
        }
    }

}
