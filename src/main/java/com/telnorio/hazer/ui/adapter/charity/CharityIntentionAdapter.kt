/*
 * Binds charity category entities for a delegate-based list. createViewHolder inflates the row,
 * and bindViewHolder hands the model and position to ViewHolder.bind. ViewHolder.bind sets the
 * title and draws the stroke from model.isSelected. Every holder of one adapter shares
 * lasItemClick. Binding a selected item records its position, and a click only sets the value when
 * none is recorded yet. Each click reports the model, its position and that remembered value to
 * itemClick.
 */
package com.telnorio.hazer.ui.adapter.charity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterCharityIntentionBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CharityIntentionAdapter(
    val itemClick: (it:CharityCategoryEntity, position:Int, lastClick:Int) -> Unit,
    private var lasItemClick: Int = -1
) :
    DelegateAdapter<CharityCategoryEntity, CharityIntentionAdapter.ViewHolder>(
        CharityCategoryEntity::class.java
    ) {

    private val TAG = CharityIntentionAdapter::class.java.simpleName


    inner class ViewHolder(private val binding: ItemAdapterCharityIntentionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, model: CharityCategoryEntity) {

            Log.i(TAG, "bind: last item click : $lasItemClick")
            // If the selected item is bound at 3, lasItemClick becomes 3, and a later click on row
            // 5 calls itemClick(model, 5, 3).
            if (model.isSelected)
                lasItemClick = position

            binding.buttonAmount.apply {
                setGrayBackgroundStroke(model.isSelected)
                // The title view is always marked selected, whatever model.isSelected holds.
                binding.titleTv.isSelected = true
                setSvTitle(model.title)

                // The handler captures the position and model of this bind, and it is replaced on
                // each rebind.
                singleClick {
                    // with no remembered click, this item becomes the last clicked one
                    if (lasItemClick == -1)
                        lasItemClick = position
                    itemClick(model, position, lasItemClick)
                }
            }
        }

    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAdapterCharityIntentionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: CharityCategoryEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bind(position, model)
    }
}
