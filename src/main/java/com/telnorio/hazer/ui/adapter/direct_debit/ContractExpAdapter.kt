/*
 * Shows contract expiry options as a single-choice list. A row tap reports the bound entity, the
 * index selected so far, and the tapped position to onClick. The selection moves only when the
 * caller calls updateSelection, which clears the old entry, marks the new one, refreshes both rows
 * and records the new index for later clicks.
 */
package com.telnorio.hazer.ui.adapter.direct_debit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity
import com.telnorio.hazer.databinding.ItemExpiryBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class ContractExpAdapter(private val list: List<ExpiryDateEntity>, private val onClick: (ExpiryDateEntity,oldPos: Int,currentPos : Int) -> Unit) :
    RecyclerView.Adapter<ContractExpAdapter.ViewHolder>() {
    /**
     * -1 when no entry is selected, so a non-empty list must arrive with one selected item.
     */
    var lastItemSelected = list.indexOfFirst { it.isSelected }

    inner class ViewHolder(val binding: ItemExpiryBinding, val onClick: (ExpiryDateEntity, oldPos: Int, currentPos : Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        var currentItem: ExpiryDateEntity? = null

        init {
            // The listener is set once in init and uses the item bound at click time. It does
            // nothing until bind has run.
            itemView.singleClick {
                currentItem?.let { onClick(it,lastItemSelected, absoluteAdapterPosition) }
            }
        }

        fun bind(model: ExpiryDateEntity) {
            currentItem = model
            binding.root.run {
                setSvTitle(model.title)
                // The isSelected flag is what switches the gray stroke on the row.
                setGrayBackgroundStroke(model.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExpiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * There is no -1 check here, so lastPos must be a valid index before this is called. Only the
     * two affected rows are redrawn.
     */
    fun updateSelection(lastPos: Int, currentPos: Int) {
        list[lastPos].isSelected = false
        notifyItemChanged(lastPos)
        list[currentPos].isSelected = true
        notifyItemChanged(currentPos)
        lastItemSelected = currentPos
    }
}
