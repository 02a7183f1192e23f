/*
 * Lists package categories as titled buttons, with a gray stroke on the selected one, and reports
 * clicks to itemClick with the row position and the category's type string. selectedPosition is
 * set at bind from isSelected and moved by clicks. A click on a row other than the current one
 * notifies the previous and new rows, calls itemClick, and then records the new position. Rows
 * whose type is null ignore clicks entirely.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.databinding.ItemAdapterSimTypeBinding

class PackTypeAdapter(
    val itemClick: (position: Int, filterType: String) -> Unit
) : ListAdapter<PackageCategoryEntity, PackTypeAdapter.PackTypeVH>(DIFF_CALLBACK) {

    /**
     * Stays -1 while no bound item has isSelected and no row has been clicked.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackTypeVH {
        val binding =
            ItemAdapterSimTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackTypeVH(binding)
    }

    override fun onBindViewHolder(holder: PackTypeVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class PackTypeVH(private val binding: ItemAdapterSimTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackageCategoryEntity, position: Int) {
            // The last selected row to be bound wins: if rows 1 and 4 both report isSelected,
            // whichever binds later sets selectedPosition.
            if (item.isSelected) {
                selectedPosition = position
            }
            binding.buttonAmount.setGrayBackgroundStroke(item.isSelected)
            binding.buttonAmount.setSvTitle(item.title)

            binding.buttonAmount.setOnClickListener {
                val type = item.type
                // type is read when the click happens, and a null type leaves the selection and
                // the callback untouched.
                if (type != null) {
                    if (selectedPosition != position) {
                        notifyItemChanged(selectedPosition)

                        notifyItemChanged(position)
                        // itemClick runs before selectedPosition is updated, so during the
                        // callback selectedPosition still holds the previous row.
                        itemClick.invoke(position, type)
                        selectedPosition = position
                    }
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<PackageCategoryEntity>() {
                // Categories match by id, and their contents are compared with the entity's
                // equals.
                override fun areItemsTheSame(
                    oldItem: PackageCategoryEntity,
                    newItem: PackageCategoryEntity
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: PackageCategoryEntity,
                    newItem: PackageCategoryEntity
                ): Boolean = oldItem == newItem
            }
    }
}
