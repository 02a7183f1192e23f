/*
 * Shows a single-choice list of filter entries, each with a title, a count and a selected tick.
 * Selection is held both in each item's mutable isSelected flag and in selectedPosition, which
 * bind recomputes from those flags. A tap moves the tick from the old row to the new one, redraws
 * just those two rows and reports the chosen item to the caller.
 */
package com.telnorio.hazer.ui.adapter.new_shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem
import com.telnorio.hazer.databinding.ItemAdapterGreenTickNormalFilterShopBinding

class GeneralFilterShopAdapter(
    private val onItemSelected: (GeneralShopFilterItem) -> Unit
) : RecyclerView.Adapter<GeneralFilterShopAdapter.ShopBalanceViewHolder>() {

    private val TAG = GeneralFilterShopAdapter::class.java.simpleName

    /**
     * Replacing the list does not reset selectedPosition here; it is set again from the new items'
     * flags when rows are bound.
     */
    var items: List<GeneralShopFilterItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index of the ticked row, or NO_POSITION when none is ticked.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBalanceViewHolder {
        val binding = ItemAdapterGreenTickNormalFilterShopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopBalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopBalanceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Example: with row 2 ticked, tapping row 4 clears row 2, redraws it, ticks row 4, redraws it,
     * stores 4 and calls onItemSelected with row 4. Tapping row 2 again returns at once, so no
     * callback is made.
     */
    private fun selectItem(position: Int) {
        if (position == selectedPosition) return
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // This changes the item object inside `items` itself, so any other holder of that list
            // sees the cleared flag too.
            items[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
        }
        // Update new selection
        items[position].isSelected = true
        notifyItemChanged(position)
        selectedPosition = position
        onItemSelected(items[position])
    }

    inner class ShopBalanceViewHolder(
        private val binding: ItemAdapterGreenTickNormalFilterShopBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeneralShopFilterItem) {
            binding.shopItem.setTitle(item.title)
            binding.shopItem.setCount(item.count)
            binding.shopItem.setIsSelected(item.isSelected)

            // Find the currently selected item
            selectedPosition = items.indexOfFirst { it.isSelected }

            binding.shopItem.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it is
                // correct after rows shift.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) selectItem(absoluteAdapterPosition)
            }
        }
    }

}
