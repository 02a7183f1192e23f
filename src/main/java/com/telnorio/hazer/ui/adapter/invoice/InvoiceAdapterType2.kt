/*
 * Displays a phone invoice as a single delegate row for InvoiceEntity items. The row shows the
 * price, the price in Persian words, the price with value added, the value added in Persian, the
 * service type and the phone number. bindViewHolder passes the model to the holder, which copies
 * the six fields straight into text views with no formatting or branching.
 */
package com.telnorio.hazer.ui.adapter.invoice

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.account.InvoiceEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.LayoutInvoicePhoneType2Binding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class InvoiceAdapterType2 :
    DelegateAdapter<InvoiceEntity, InvoiceAdapterType2.InvoiceViewHolder2>(InvoiceEntity::class.java) {
    private val TAG = InvoiceAdapterType2::class.java.simpleName
    var lastItemEnable: Int = -1
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        return InvoiceViewHolder2(
            LayoutInvoicePhoneType2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: InvoiceEntity,
        viewHolder: InvoiceViewHolder2,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model, position)
        Log.d(TAG, "bindViewHolder: ")
    }

    inner class InvoiceViewHolder2(
        private val binding: LayoutInvoicePhoneType2Binding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field is written on every bind, so a recycled holder never keeps text from an
         * earlier invoice. A null field clears its view.
         */
        fun bind(item: InvoiceEntity, position: Int) {
            Log.d(TAG, "bind: ")
            binding.priceNumber.text = item.price
            binding.priceInPersian.text = item.priceInPersian
            binding.priceNumberAddedValue.text = item.priceWithValueAdded
            binding.addedValueInPersian.text = item.valueAddedInPersian
            binding.serviceType.text = item.type
            binding.phoneNumber.text = item.phoneNumber

        }

    }
}
