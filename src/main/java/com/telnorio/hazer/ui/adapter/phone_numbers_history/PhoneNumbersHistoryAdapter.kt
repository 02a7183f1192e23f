/*
 * Shows a history list of phone numbers, one row per entity, with the number text, a selection
 * stroke and an icon loaded from the entity's URL. While rows bind, the adapter records which
 * position is currently selected in lastItemClick. A click on a row then reports the clicked
 * model, its position and that recorded selected position to onItemClick, so the caller can update
 * both the old row and the new one. ImageUtil is taken from the Hilt application entry point when
 * the adapter is built, so it is available before the first bind.
 */
package com.telnorio.hazer.ui.adapter.phone_numbers_history

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.ItemAdapterPhoneNumbersHistoryBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class PhoneNumbersHistoryAdapter(
    val context: Context,
    private val onItemClick: (
        phoneNumberHistoryEntity: PhoneNumbersHistoryEntity,
        position: Int,
        lastPosition: Int
    ) -> Unit
) :
    DelegateAdapter<PhoneNumbersHistoryEntity, PhoneNumbersHistoryAdapter.ViewHolder>(
        PhoneNumbersHistoryEntity::class.java
    ) {
    private val TAG = PhoneNumbersHistoryAdapter::class.simpleName
    private var imageUtil: ImageUtil
    // position of the selected item, -1 until one is known
    private var lastItemClick: Int = -1

    /**
     * This runs during construction, so context must already be attached to an application that
     * has the Hilt components set up.
     */
    init {
        val adapterEntry = EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = adapterEntry.imageUtil
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterPhoneNumbersHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: PhoneNumbersHistoryEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    inner class ViewHolder(val binding: ItemAdapterPhoneNumbersHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: PhoneNumbersHistoryEntity, position: Int) {
            Log.d(TAG, "bind: ${model.number} , ${model.isSelected}")
            // If several bound models are marked selected, the one bound last wins. For example,
            // binding selected row 2 sets lastItemClick to 2.
            if (model.isSelected) lastItemClick = position

            binding.historyView.findViewById<TextView>(R.id.firstTitleTv)
                .text = model.number.concatZeroIfNeeded()

            // The stroke is set on every bind from the model, so a recycled row never keeps the
            // previous item's selection look.
            binding.historyView.setGrayBackgroundStroke(model.isSelected)

            binding.historyView.findViewById<ImageView>(R.id.imagePhoneNumberGreenTick).apply {
                imageUtil.loadImage(
                    this,
                    model.iconUrl,
                    this
                )
            }

            // The position here is the one captured at bind time. If row 2 was bound as selected
            // and row 5 is clicked, the call is onItemClick(model, 5, 2). If no selected row has
            // been bound yet, lastItemClick takes the clicked position, giving onItemClick(model,
            // 5, 5).
            binding.historyView.setOnClickListener {
                if (lastItemClick == -1) lastItemClick = position
                onItemClick(model, position, lastItemClick)
            }
        }

    }
}
