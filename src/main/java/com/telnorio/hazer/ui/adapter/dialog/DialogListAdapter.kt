/*
 * Shows text lines inside a dialog through the delegate adapter. createViewHolder inflates the
 * row, and bindViewHolder hands each DialogListModel to DialogViewHolder.bind, which sets the row
 * text.
 */
package com.telnorio.hazer.ui.adapter.dialog

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterGeneralDialogListBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class DialogListAdapter : DelegateAdapter<DialogListModel, DialogListAdapter.DialogViewHolder>(DialogListModel::class.java) {
    private val TAG = DialogListAdapter::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterGeneralDialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogViewHolder(binding)
    }

    override fun bindViewHolder(
        model: DialogListModel,
        viewHolder: DialogViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class DialogViewHolder(private val binding: ItemAdapterGeneralDialogListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DialogListModel) {
            // A selected TextView is what lets marquee ellipsizing scroll, if the row layout uses
            // it.
            binding.itemTv.isSelected = true
            // With showBullet set, "Item" is shown as "•   Item", with a bullet and three spaces;
            // otherwise the text is shown unchanged.
            binding.itemTv.text = if (item.showBullet) "•   ${item.item}" else item.item
            Log.i(TAG, "bind: ")
        }


    }

}
