/*
 * Shows one FAQ question row whose answer can be expanded, and reports clicks to the owner instead
 * of changing the expanded state itself. createViewHolder inflates the row, and bindViewHolder
 * ignores payloads and redraws the whole row from the entity's isShow flag. All view holders write
 * the adapter's shared lastPosition, so the callback receives both the clicked row and the row
 * clicked before it.
 */
package com.telnorio.hazer.ui.adapter.other

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterFaqSubBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class FaqSubAdapter(
    val callback: (item: FaqEntity, position: Int, lastPosition: Int) -> Unit
) :
    DelegateAdapter<FaqEntity, FaqSubAdapter.FaqSubViewHolder>(FaqEntity::class.java) {
    private val TAG = "FaqSubAdapter"
    /**
     * Holds the position of the most recent click across all rows; it stays -1 until the first
     * click, so the first callback gets -1 as its previous position.
     */
    var lastPosition = -1

    override fun bindViewHolder(
        model: FaqEntity,
        viewHolder: FaqSubViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.d(TAG, "bindViewHolder:payloads: $payloads ")
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): FaqSubViewHolder {
        val binding = ItemAdapterFaqSubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FaqSubViewHolder(binding)
    }


    inner class FaqSubViewHolder(val binding: ItemAdapterFaqSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FaqEntity) {
            Log.d(TAG, "bind: $model")
            binding.titleTv.text = model.question
            binding.descTv.text = model.answer
            // With isShow false the answer is hidden and the arrow sits at 0 degrees; with isShow
            // true the answer shows and the arrow turns 180 degrees.
            binding.descTv.visibility =
                if (model.isShow) View.VISIBLE else View.GONE
            binding.expandIv.rotation =
                if (model.isShow) 180f else 0f

            binding.faqView.setOnClickListener {
                Log.d(TAG, "bind: click: isShow ${model.isShow}")
                // Report the clicked position together with the previously clicked one
                callback.invoke(model, absoluteAdapterPosition, lastPosition)
                // This runs after the callback, so the callback still sees the previous value. The
                // position is read when the click happens, not at bind time, so it is still
                // correct after rows have moved.
                lastPosition = absoluteAdapterPosition
            }
        }
    }
}
