/*
 * Renders wallet transfer history numbers as a DelegateAdapter registered for
 * WalletTransferHistoryEntity. Each row shows the number after concatZeroIfNeeded, an image loaded
 * by imageUtil from imageUrl, and a stroke driven by isSelected. All rows share lastItemClick.
 * Binding a selected item records its position, and a click reports that recorded position along
 * with the clicked one to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.walletTransfer_number_history

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.WalletTransferHistoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.ItemAdapterPhoneNumbersHistoryBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import dagger.hilt.android.EntryPointAccessors

class WalletTransferHistoryAdapter(
    val context: Context,
    private val onItemClick: (
        item: WalletTransferHistoryEntity,
        position: Int,
        lastItemClickedPOS: Int
    ) -> Unit
) : DelegateAdapter<WalletTransferHistoryEntity, WalletTransferHistoryAdapter.ViewHolder>(
    WalletTransferHistoryEntity::class.java
) {
    private val TAG = WalletTransferHistoryAdapter::class.simpleName
    /**
     * -1 means no position is recorded. A click changes it only when it is still -1.
     */
    private var lastItemClick = -1
    /**
     * Resolved once per adapter from the application's Hilt entry point, so all rows share one
     * imageUtil.
     */
    private var imageUtil = EntryPointAccessors.fromApplication(
        context,
        AdapterEntryPoint::class.java
    ).imageUtil

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAdapterPhoneNumbersHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: WalletTransferHistoryEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bind(model = model, position = position)
    }

    inner class ViewHolder(val binding: ItemAdapterPhoneNumbersHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: WalletTransferHistoryEntity,
            position: Int
        ) {
            Log.d(TAG, "bind: ${model.msisdn} , ${model.isSelected}")
            if (model.isSelected) {
                // If several items are selected, each bind overwrites this value, and the last one
                // bound wins.
                lastItemClick = position
            }
            binding.historyView.findViewById<TextView>(R.id.firstTitleTv).text =
                model.msisdn.concatZeroIfNeeded()
            binding.historyView.setGrayBackgroundStroke(model.isSelected)
            binding.historyView.findViewById<ImageView>(R.id.imagePhoneNumberGreenTick).apply {
                imageUtil.loadImage(
                    imageView = this,
                    url = model.imageUrl
                )
            }
            binding.historyView.setOnClickListener {
                // With no previous selection, the clicked item counts as the last one
                if (lastItemClick == -1) lastItemClick = position
                // Example: with nothing selected, a first click on row 3 reports (model, 3, 3). A
                // later click on row 5 then reports (model, 5, 3), unless a selected row was bound
                // in between.
                onItemClick(model, position, lastItemClick)
            }
        }
    }
}
