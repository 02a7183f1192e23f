/*
 * Lists installment summary rows as key/value text pairs, using a plain RecyclerView.Adapter
 * backed by the items list. Each row copies the key and value strings of one entity into its two
 * text views. submitList swaps the whole list and triggers a full rebind. Assigning items directly
 * skips that notification.
 */
package com.telnorio.hazer.ui.adapter.invoice

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryDetailsEntity
import com.telnorio.hazer.databinding.ItemInstallmentSummaryBinding

class InstallmentSummaryAdapter(
    var items: List<InstallmentSummeryDetailsEntity>
) :
    RecyclerView.Adapter<InstallmentSummaryAdapter.ViewHolder>() {
    private val TAG = InstallmentSummaryAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInstallmentSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Position indexes items directly, so items must not shrink without a notify call, or a bind
     * can go out of bounds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            items[position]
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemInstallmentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: InstallmentSummeryDetailsEntity
        ) {
            Log.i(TAG, "bind: ")
            binding.tvKey.text = item.key
            binding.tvValue.text = item.value
        }
    }

    /**
     * The list is replaced as a whole and every row is rebound, with no diffing or item
     * animations. An empty list shows no rows.
     */
    fun submitList(newItems: List<InstallmentSummeryDetailsEntity>) {
        items = newItems
        notifyDataSetChanged()
    }

}
