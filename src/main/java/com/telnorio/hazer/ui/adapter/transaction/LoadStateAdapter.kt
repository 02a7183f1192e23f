/*
 * Renders a single loading cell for Paging load states, showing either a running animation or a
 * retry label. The adapter's own `type` field picks which one is shown, not the `LoadState` that
 * Paging passes in. `changeType` only stores the new mode, so it appears when a row is next bound.
 * In retry mode a click on the cell calls the constructor's `callback`.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.databinding.ItemLoadingCellBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.AppUtils

class LoadStateAdapter(
    val callback: () -> Unit
) : androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadingViewHolder>() {

    private val TAG = LoadStateAdapter::class.java.simpleName

    /**
     * Starts as LOADING and is written only by `changeType`; `bind` reads it at bind time, so rows
     * already on screen keep their old look until they are rebound.
     */
    private var type = Type.LOADING

    companion object {
        enum class Type {
            RETRY, LOADING
        }
    }

    /**
     * `loadState` is not used here; the cell's look comes only from `type`.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        Log.d(TAG, "onBindViewHolder: ")
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadingViewHolder {
        Log.d(TAG, "onCreateViewHolder: ")
        val binding = ItemLoadingCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    inner class LoadingViewHolder(var binding: ItemLoadingCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            Log.i(TAG, "bind: ")
            // LOADING shows and animates the spinner and hides the retry text, while RETRY does
            // the reverse; `clMain` is the view that `AppUtils` starts or stops animating.
            when (type) {
                Type.LOADING -> {
                    binding.apply {
                        loadingAnimation.visibility = View.VISIBLE
                        AppUtils.startAnimation(clMain)
                        retryTv.visibility = View.GONE
                    }
                }

                Type.RETRY -> {
                    binding.apply {
                        AppUtils.stopAnimation(clMain)
                        loadingAnimation.visibility = View.GONE
                        retryTv.visibility = View.VISIBLE
                        with(ViewExtensions) {
                            // In RETRY mode the whole cell root becomes the click target, and a
                            // click invokes `callback` through the `singleClick` extension from
                            // `ViewExtensions`.
                            root.singleClick {
                                callback.invoke()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Changes only the stored mode and does not notify the adapter, so the caller must make sure
     * the cell is rebound to see the change.
     */
    fun changeType(type: Type) {
        Log.i(TAG, "changeType: ${type.name}")
        this.type = type
    }

}
