package com.telnorio.hazer.ui.adapter.transaction

import androidx.recyclerview.widget.DiffUtil
import com.telnorio.hazer.core.data.source.entity.config.TransactionFiltersKeyValueEntity

/**
 * A transaction-type filter is the same item when its value is the same; its row is redrawn when
 * its title or check state changed.
 */
object FilterDiffCallback : DiffUtil.ItemCallback<TransactionFiltersKeyValueEntity>() {
    override fun areItemsTheSame(
        oldItem: TransactionFiltersKeyValueEntity,
        newItem: TransactionFiltersKeyValueEntity
    ): Boolean = oldItem.value == newItem.value

    override fun areContentsTheSame(
        oldItem: TransactionFiltersKeyValueEntity,
        newItem: TransactionFiltersKeyValueEntity
    ): Boolean = oldItem == newItem
}
