/*
 * Shows a list of price amounts as buttons, with at most one of them selected. A tap on a row's
 * button does not change selection here. It only reports the item's value, the position recorded
 * as last selected and the tapped position through onClick. Selection changes through
 * updateSelection, which rewrites the isSelected flags on the entity list and records the new
 * position. bind then draws each button's gray stroke from its item's flag.
 */
package com.telnorio.hazer.ui.adapter.direct_debit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.direct_debit.PriceItemEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterAmountsBinding

/**
 * Price adapter.
 *
 * @property list
 * @property onClick
 */
class PriceAdapter(
    private val list: List<PriceItemEntity>,
    private val onClick: (title: String, lastPos: Int, currentPos: Int) -> Unit
) :
    RecyclerView.Adapter<PriceAdapter.ViewHolder>() {
    /**
     * Starts at the last index, so the first tap reports the final row as the previous selection.
     * With an empty list it is -1, which updateSelection treats as no previous selection.
     */
    private var lastItemSelected = list.size - 1

    /**
     * On create view holder.
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAdapterAmountsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    /**
     * Get item count.
     *
     * @return
     */
    override fun getItemCount(): Int = list.size

    /**
     * On bind view holder.
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Update selection.
     *
     * @param lastPos
     * @param currentPos
     */
    fun updateSelection(lastPos: Int, currentPos: Int) {
        // Every flag is cleared first, so only currentPos ends up selected. For example, with
        // three items and lastItemSelected at 2, updateSelection(2, 0) leaves item 0 selected and
        // sets lastItemSelected to 0.
        list.map { it.isSelected = false }
        notifyDataSetChanged()
        if (lastPos != -1) {
            list[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }
        list[currentPos].isSelected = true
        notifyItemChanged(currentPos)
        lastItemSelected = currentPos
    }

    /**
     * View holder.
     *
     * @property binding
     * @property onClick
     */
    inner class ViewHolder(
        private val binding: ItemAdapterAmountsBinding,
        val onClick: (title: String, lastPos: Int, currentPos: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.buttonAmount.setOnClickListener {
                // The position is read at tap time rather than at bind, so it follows rows that
                // have moved. NO_POSITION, seen while a holder is being removed or a layout is
                // pending, is ignored.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onClick(
                    list[position].value,
                    lastItemSelected,
                    position
                )
            }
        }

        /**
         * Bind.
         *
         * @param model
         */
        fun bind(model: PriceItemEntity) {
            with(binding)
            {
                buttonAmount.setButtonText(model.value.getMoneyFormat())
                buttonAmount.setGrayBackgroundStroke(model.isSelected)
            }
        }
    }

}
