/*
 * Shows cash-type balance options as rows in a RecyclerView run by the DelegateAdapter base, which
 * is given HomeBalanceCashTypeEntity's class. createViewHolder inflates one row binding per
 * holder, and bindViewHolder hands each model to ViewHolder.bind. bind fills the title,
 * description and icon, and wires a tap on the row to the constructor's clickCallback with that
 * row's entity.
 */
package com.telnorio.hazer.ui.adapter.home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceCashTypeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterBottomSheetHomeBalanceCashTypeBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class HomeBalanceCashTypeAdapter(private val clickCallback: (HomeBalanceCashTypeEntity) -> Unit) :
    DelegateAdapter<HomeBalanceCashTypeEntity, HomeBalanceCashTypeAdapter.ViewHolder>(
        HomeBalanceCashTypeEntity::class.java
    ) {
    private val TAG = HomeBalanceCashTypeAdapter::class.java.simpleName

    inner class ViewHolder(private val binding: ItemAdapterBottomSheetHomeBalanceCashTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeBalanceCashTypeEntity) {
            binding.titleTv.setText(item.title)
            binding.descriptionTv.setText(item.description)
            // Marking the description as selected is what lets a TextView marquee scroll when its
            // ellipsize mode is marquee.
            binding.descriptionTv.isSelected = true
            binding.iv.setAnimation(item.icon)
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            binding.root.setOnClickListener {
                clickCallback(item)
            }
            Log.i(TAG, "bind: ")

        }


    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding: ItemAdapterBottomSheetHomeBalanceCashTypeBinding =
            ItemAdapterBottomSheetHomeBalanceCashTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: HomeBalanceCashTypeEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        viewHolder.bind(model)
    }

}
