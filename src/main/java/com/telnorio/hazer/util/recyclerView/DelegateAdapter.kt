package com.telnorio.hazer.util.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * One view type of a composite adapter: it draws the items whose class is [modelClass].
 */
abstract class DelegateAdapter<M, in VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(
        model: M,
        viewHolder: VH,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    )

    open fun onViewRecycled(viewHolder: VH) = Unit

    open fun onViewDetachedFromWindow(viewHolder: VH) = Unit

    open fun onViewAttachedToWindow(viewHolder: VH) = Unit
}
