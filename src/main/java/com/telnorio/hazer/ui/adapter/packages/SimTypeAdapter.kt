/*
 * Shows SIM type buttons with a plain ListAdapter, which compares submitted lists by entity id for
 * identity and by equals for contents. Unlike the delegate-based adapters, it tracks the current
 * selection itself in selectedPosition. That value is updated when selected items bind and when
 * rows are clicked. The adapter uses it to redraw the old and new rows and to ignore taps on the
 * row already selected.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity
import com.telnorio.hazer.databinding.ItemAdapterSimTypeBinding

class SimTypeAdapter(val packageSimItemClick: (Int, String) -> Unit) :
    ListAdapter<PackageSimTypeEntity, SimTypeAdapter.SimTypeViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means no selected row has been bound or clicked yet.
     */
    private var selectedPosition: Int = -1

    companion object {
        /**
         * Two items with the same id but different field values count as one item whose row gets
         * rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageSimTypeEntity>() {
            override fun areItemsTheSame(
                oldItem: PackageSimTypeEntity,
                newItem: PackageSimTypeEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PackageSimTypeEntity,
                newItem: PackageSimTypeEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimTypeViewHolder {
        val binding = ItemAdapterSimTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SimTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class SimTypeViewHolder(private val binding: ItemAdapterSimTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackageSimTypeEntity, position: Int) {
            if (item.isSelected) {
                selectedPosition = position
            }
            binding.buttonAmount.setOnClickListener {
                // Example: with selectedPosition 0, tapping row 2 redraws rows 0 and 2, reports
                // (2, type) and moves the selection to 2. Tapping row 2 again then does nothing.
                if (selectedPosition != position) {
                    // Rebind the previously selected item and the clicked one
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    packageSimItemClick(position, item.type)
                    selectedPosition = position
                }
            }
            binding.buttonAmount.setSvTitle(item.title)
            // The border follows item.isSelected, not selectedPosition, so a rebind shows whatever
            // flag the entity carries at that moment.
            binding.buttonAmount.setGrayBackgroundStroke(item.isSelected)
        }
    }
}
