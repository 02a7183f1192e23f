/*
 * Lets a paged list mix item kinds by handing each loaded item to the delegate registered for it.
 * Builder numbers the delegates in the order they are added, and that number is the view type
 * stored in the SparseArray. The same number is later used as the key in onCreateViewHolder,
 * onBindViewHolder and onViewRecycled. Callers submit PagingData of any subtype through the two
 * generic submitData overloads.
 */
package com.telnorio.hazer.util.recyclerView

import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * Paging counterpart of [MainCompositeAdapter]: pages of any DelegateAdapterItem type are
 * submitted and each loaded item is drawn by the delegate registered for its class.
 */
class MainCompositePagingAdapter(
    private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>,
) : PagingDataAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(DelegateAdapterItemDiffCallback()) {

    /**
     * PagingData<T> erases to the same JVM signature as the inherited submitData, so JvmName
     * avoids a declaration clash. The cast is unchecked but holds at run time, because T is always
     * a DelegateAdapterItem.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("submitItems")
    suspend fun <T : DelegateAdapterItem> submitData(pagingData: PagingData<T>) =
        super.submitData(pagingData as PagingData<DelegateAdapterItem>)

    @Suppress("UNCHECKED_CAST")
    @JvmName("submitItems")
    fun <T : DelegateAdapterItem> submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) =
        super.submitData(lifecycle, pagingData as PagingData<DelegateAdapterItem>)

    /**
     * The value returned here is used as the key into delegates by onCreateViewHolder and by both
     * bind paths.
     */
    override fun getItemViewType(position: Int): Int = delegates.viewTypeOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    /**
     * Passes an empty payload list so that full binds and partial binds go through one method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // PagingDataAdapter gives null for a placeholder whose page has not loaded yet; such a row
        // is left unbound.
        val item = getItem(position) ?: return
        // Any payload that is not Payloadable is dropped before the delegate sees it.
        delegates[getItemViewType(position)].bindViewHolder(
            item, holder, payloads.filterIsInstance<DelegateAdapterItem.Payloadable>(), position
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The delegate releases its holder before the base class is told the view was recycled.
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    class Builder {
        /**
         * The next view type to hand out: delegates added by add(a) then add(b) get keys 0 and 1.
         */
        private var count = 0
        private val delegates = SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>()

        @Suppress("UNCHECKED_CAST")
        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, *>): Builder {
            // Unchecked widening so that every delegate fits one SparseArray type; each is only
            // called with items that viewTypeOf mapped to its key.
            delegates.put(count++, delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>)
            return this
        }

        fun build(): MainCompositePagingAdapter {
            // An empty registry would leave every view type without a delegate.
            require(count != 0) { "Register at least one adapter" }
            return MainCompositePagingAdapter(delegates)
        }
    }
}
