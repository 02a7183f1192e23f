package com.telnorio.hazer.util.recyclerView

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * Items are the same when their class and id() match, and unchanged when content() matches;
 * a changed item hands its payload() to the delegate.
 */
class DelegateAdapterItemDiffCallback : DiffUtil.ItemCallback<DelegateAdapterItem>() {

    override fun areItemsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem::class == newItem::class && oldItem.id() == newItem.id()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem.content() == newItem.content()

    override fun getChangePayload(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Any? =
        oldItem.payload(newItem)
}
