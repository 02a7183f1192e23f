/*
 * Shows history rows with a phone number passed through concatZeroIfNeeded, a logo loaded by Glide
 * from imageUrl, and a gray stroke on the selected row. lastItemClick remembers the position of a
 * selected row seen at bind time, or else the first row clicked. Each click passes the model, its
 * position and lastItemClick to onItemClick. The adapter issues no notify calls itself, so stroke
 * changes appear only when rows are rebound.
 */
package com.telnorio.hazer.ui.adapter.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.ItemAdapterPhoneNumbersHistoryBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PackageHistoryAdapter(
    private val onItemClick: (PackageHistoryModel, position: Int, lastItemClick: Int) -> Unit
) : DelegateAdapter<PackageHistoryModel, PackageHistoryAdapter.ViewHolder>(PackageHistoryModel::class.java) {
    private val TAG = PackageHistoryAdapter::class.simpleName
    /**
     * A value of -1 means no selected row has been bound and nothing has been clicked yet.
     */
    private var lastItemClick = -1
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemAdapterPhoneNumbersHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun bindViewHolder(
        model: PackageHistoryModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    inner class ViewHolder(val binding: ItemAdapterPhoneNumbersHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PackageHistoryModel, position: Int) {

            // If several rows report isSelected, the one bound last is the one kept.
            if (model.isSelected)
                lastItemClick = position
            binding.historyView.findViewById<TextView>(R.id.firstTitleTv).text =
                model.msisdn.concatZeroIfNeeded()
            binding.historyView.setGrayBackgroundStroke(model.isSelected)
            binding.historyView.setOnClickListener {

                // Only the first click with nothing known sets lastItemClick. Starting from -1,
                // clicking row 2 sends (model, 2, 2), and then clicking row 5 sends (model, 5, 2)
                // unless a rebind has changed it.
                if (lastItemClick == -1) {
                    lastItemClick = position
                }

                onItemClick.invoke(model, position, lastItemClick)
            }

            /** show logo if exist **/
            binding.historyView.findViewById<ImageView>(R.id.imagePhoneNumberGreenTick).apply {
                // into(this) replaces any earlier Glide request on this recycled ImageView, so an
                // old row's logo is not shown over the new one.
                Glide.with(binding.root.context).load(model.imageUrl).into(this)
            }
        }
    }
}
