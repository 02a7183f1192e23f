/*
 * Lists SIM type choices through the shared DelegateAdapter for PackageSimTypeEntity, one button
 * per entity. bindViewHolder logs the call and passes the entity to the holder. The holder sets
 * the button title and selected border from the entity and reports clicks with the row position
 * and the entity type. Selection state comes from the entities' isSelected flags, not from the
 * adapter.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterSimTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PackageSimTypeAdapter(val packageSimItemClick: (Int, String) -> Unit) :
    DelegateAdapter<PackageSimTypeEntity, PackageSimTypeAdapter.PackageSimTypeViewHolder>(
        PackageSimTypeEntity::class.java
    ) {

    private val TAG: String = PackageSimTypeAdapter::class.java.simpleName

    /**
     * Set to a row's position whenever a selected entity binds, so after a full bind it holds the
     * last selected row. It is -1 before any selected row binds.
     */
    var lastItemEnable: Int = -1
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterSimTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackageSimTypeViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PackageSimTypeEntity,
        viewHolder: PackageSimTypeViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.d(TAG, "bindViewHolder: ${model.type} position => $position")
        viewHolder.bind(model, position)
    }

    inner class PackageSimTypeViewHolder(private val binding: ItemAdapterSimTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackageSimTypeEntity, position: Int) {
            // Position and item are captured when the row binds, so a click reports them as they
            // were at that bind.
            binding.buttonAmount.setOnClickListener {
                packageSimItemClick(position, item.type)
            }
            if (item.isSelected) {
                lastItemEnable = position
            }
            binding.buttonAmount.setSvTitle(item.title)
            binding.buttonAmount.setGrayBackgroundStroke(item.isSelected)
        }
    }

}
