package com.telnorio.hazer.util.recyclerView

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * List adapter that hands each item to the delegate registered for its class (one view type per
 * delegate, in the order they were added), or to the delegate that [itemViewType] names for a
 * position when the screen gives one (rows of one class drawn by different delegates).
 */
class MainCompositeAdapter(
    private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>,
    private val itemViewType: ((position: Int) -> Int)? = null,
) : ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(DelegateAdapterItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int =
        itemViewType?.invoke(position) ?: delegates.viewTypeOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegates[getItemViewType(position)].bindViewHolder(
            getItem(position), holder, payloads.filterIsInstance<DelegateAdapterItem.Payloadable>(), position
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    class Builder {
        private var count = 0
        private val delegates = SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>()

        @Suppress("UNCHECKED_CAST")
        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, *>): Builder {
            delegates.put(count++, delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>)
            return this
        }

        fun build(itemViewType: ((position: Int) -> Int)? = null): MainCompositeAdapter {
            require(count != 0) { "Register at least one adapter" }
            return MainCompositeAdapter(delegates, itemViewType)
        }
    }
}

/** The view type of [item]: the key of the delegate registered for its class. */
internal fun SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>.viewTypeOf(item: Any?): Int {
    for (i in 0 until size()) {
        if (valueAt(i).modelClass == item?.javaClass) return keyAt(i)
    }
    throw NullPointerException("Can not get viewType for position $item")
}
