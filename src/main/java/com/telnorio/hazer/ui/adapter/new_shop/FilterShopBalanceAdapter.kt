/*
 * Shows a list of balance filter rows, each drawn by a custom balance view with a title, a
 * formatted amount and a checked state. The caller assigns `items` and gets a callback whenever
 * the user toggles a row. The adapter never changes its own list on a toggle, so the caller must
 * assign an updated list for the screen to redraw with new states.
 */
package com.telnorio.hazer.ui.adapter.new_shop

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.databinding.ItemShopBalancesListAdapterBinding
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.ui.bottom_sheet.new_shop.BalanceFilterItem

class FilterShopBalanceAdapter(
    private val onItemCheckedChange: (BalanceFilterItem) -> Unit
) : RecyclerView.Adapter<FilterShopBalanceAdapter.ShopBalanceViewHolder>() {

    /**
     * Assigning any list, even an equal one, redraws every row, because the setter always calls
     * notifyDataSetChanged.
     */
    var items: List<BalanceFilterItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val TAG = FilterShopBalanceAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBalanceViewHolder {
        val binding = ItemShopBalancesListAdapterBinding.inflate(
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

    inner class ShopBalanceViewHolder(
        private val binding: ItemShopBalancesListAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalanceFilterItem) {
            Log.i(
                TAG,
                "bind: item: ${item.title} isChecked: ${item.isChecked}"
            )
            // The amount goes through toAmountFormat before display, while the title and checked
            // flag are passed as they are.
            binding.balanceView.setData(
                item.title,
                item.amount.toAmountFormat(),
                item.isChecked
            )
            // The listener is replaced on each bind, so it always refers to the item bound last to
            // this holder.
            binding.balanceView.setOnCheckedChangeListener { isChecked ->
                Log.i(
                    TAG,
                    "bind: balance ${item.id} checked: $isChecked"
                )
                // A holder that is no longer attached to an adapter position reports NO_POSITION,
                // and its toggle is dropped without a callback.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                // A copy of the bound item with only isChecked changed is sent back, so the item
                // stored in `items` keeps its old state.
                onItemCheckedChange.invoke(
                    item.copy(
                        isChecked = isChecked
                    )
                )
            }
        }

    }

}
