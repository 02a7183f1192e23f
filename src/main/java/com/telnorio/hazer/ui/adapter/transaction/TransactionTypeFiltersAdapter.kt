/*
 * Shows transaction-type filters as checkbox rows in a `ListAdapter`, and `FilterDiffCallback`
 * decides which rows change when a new list is submitted. A user toggle is only reported to
 * `onCheckedItem` together with the row's model and new state, and the adapter's list is not
 * updated on toggle. `uncheckedFilters` resets the rows by submitting copies of the current list
 * with `isChecked` set to false.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.config.TransactionFiltersKeyValueEntity
import com.telnorio.hazer.databinding.ItemAdapterTransactionTypeBinding

class TransactionTypeFiltersAdapter(private val onCheckedItem: (TransactionFiltersKeyValueEntity, Boolean) -> Unit) : ListAdapter<TransactionFiltersKeyValueEntity, TransactionTypeFiltersAdapter.TransactionTypeFiltersViewHolder>(FilterDiffCallback) {


    private val TAG = TransactionTypeFiltersAdapter::class.java.simpleName


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionTypeFiltersViewHolder {
        val binding = ItemAdapterTransactionTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionTypeFiltersViewHolder(binding)
    }


    override fun onBindViewHolder(holder: TransactionTypeFiltersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Submits an unchecked copy of every filter, so each row is redrawn without its check mark.
     */
    fun uncheckedFilters() {
        Log.i(TAG, "uncheckedFilters: ${currentList}")
        // `copy` keeps every other field and only forces `isChecked` to false; an empty
        // `currentList` submits an empty list.
        val updatedList = currentList.map { it.copy(isChecked = false) }
        submitList(updatedList)
    }


    inner class TransactionTypeFiltersViewHolder(val binding: ItemAdapterTransactionTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null model binds nothing, so the row keeps whatever text and check state it last had.
         */
        fun bind(model: TransactionFiltersKeyValueEntity?) {
            model?.let {
                Log.i(TAG, "bind: isChecked: ${model.isChecked}")
                // The old listener is removed first so that setting `isChecked` on a recycled row
                // does not report a change for the previously bound model.
                binding.checkbox.setOnCheckedChangeListener(null)
                binding.checkbox.text = model.key
                binding.checkbox.isChecked = model.isChecked
                // The callback gets the model captured at this bind, whose own `isChecked` still
                // holds the bound value, together with the checkbox's new state.
                binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedItem(model, isChecked)
                }
            }
        }

    }


}
