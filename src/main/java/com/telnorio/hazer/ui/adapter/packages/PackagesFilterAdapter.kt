/*
 * Renders filter chips through the shared DelegateAdapter for PackageFilterEntity. Each bind sets
 * the chip's text and checked state from the entity. If the entity is selected, the bind also
 * stores its position in lastItemEnable. A chip click then passes its own position together with
 * that stored value, so the caller can tell the new choice from the previous one.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.packs.PackageFilterEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterPackagesFilterBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PackagesFilterAdapter(val onItemClick: (Int, Int) -> Unit) :
    DelegateAdapter<PackageFilterEntity, PackagesFilterAdapter.PackagesFilterViewHolder>(
        PackageFilterEntity::class.java
    ) {

    private val TAG: String = PackagesFilterAdapter::class.java.simpleName
    /**
     * Holds the position of the latest selected chip seen during binding, or -1 if none has been
     * bound yet.
     */
    var lastItemEnable = -1
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        val binding = ItemAdapterPackagesFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackagesFilterViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PackageFilterEntity,
        viewHolder: PackagesFilterViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.d(TAG, "bindViewHolder: ")
        viewHolder.bind(model, position)
    }

    inner class PackagesFilterViewHolder(private val binding: ItemAdapterPackagesFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PackageFilterEntity, position: Int) {
            if (item.isSelected) {
                lastItemEnable = position
            }
            Log.d(TAG, "bind: lastItemEnable $lastItemEnable")

            binding.chipFilter.apply {
                text = item.filterName
                isChecked = item.isSelected
            }

            binding.chipFilter.setOnClickListener {
                // lastItemEnable is read when the chip is clicked, not when it binds. For example,
                // with chip 1 selected and bound, tapping chip 3 calls onItemClick(3, 1).
                onItemClick(position, lastItemEnable)
            }
        }

    }

}
