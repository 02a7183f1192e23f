/*
 * Renders barcode or QR data as title/value rows. The adapter-wide type string picks the payment
 * mode, and each item's own type decides whether its value is shown as money. In bill payment
 * mode, a price row shows the formatted amount plus a line with the amount written in words. Other
 * bill rows show the raw value and hide that line. In QR mode, price values are formatted as money
 * and other values are shown as they are. For any other type string, only the title is set.
 */
package com.telnorio.hazer.ui.adapter.qr

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.account.QrDataItemType
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeDataEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.QrDataItemBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

/**
 * type is compared with the toString() of PaymentType constants, so it must hold exactly that text
 * for any value to be rendered.
 */
class QrDataAdapter(
    private val type: String,
    private val context: Context,
) :
    DelegateAdapter<BarcodeTypeDataEntity, QrDataAdapter.QrDataViewHolder>(
        BarcodeTypeDataEntity::class.java
    ) {
    private val TAG = QrDataAdapter::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.i(TAG, "createViewHolder: ")
        val binding =
            QrDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QrDataViewHolder(binding)
    }

    override fun bindViewHolder(
        model: BarcodeTypeDataEntity,
        viewHolder: QrDataViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        Log.i(TAG, "bindViewHolder: ")
        viewHolder.bind(model)
    }

    inner class QrDataViewHolder(private val binding: QrDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BarcodeTypeDataEntity) {
            Log.i(TAG, "bind: ")
            binding.tvTitle.text = item.title

            // Branch order matters: each price-specific check comes before the generic check for
            // the same payment type. If they were swapped, price rows would fall into the generic
            // branch and be shown unformatted.
            when {
                (type == PaymentType.BILL_PAYMENT.toString() && item.type == QrDataItemType.PRICE.toString()) -> {
                    binding.tvValue.text = item.value?.getMoneyFormat()
                    binding.tvAmountInWord.show()
                    binding.tvAmountInWord.isSelected = true
                    // The amount in words appears only for a non-null value, and that value is
                    // read as a whole Long. For example, "250000" becomes 250000L before
                    // MoneyUtils turns it into words.
                    if (item.value != null) {
                        binding.tvAmountInWord.text =
                            MoneyUtils.getPersianMoneyText(context, item.value?.toLong() ?: 0L)
                    } else binding.tvAmountInWord.hide()
                }
                (type == PaymentType.BILL_PAYMENT.toString()) -> {
                    // Hiding the words line here also clears a visibility left over from a
                    // recycled holder that last showed a bill price row.
                    binding.tvValue.text = item.value
                    binding.tvAmountInWord.hide()
                }
                (type == PaymentType.QR.toString() && item.type == QrDataItemType.PRICE.toString()) -> {
                    // This branch leaves tvAmountInWord untouched, so its visibility is whatever
                    // the layout or the holder's earlier bind left.
                    binding.tvValue.text = item.value?.getMoneyFormat()
                }
                (type == PaymentType.QR.toString()) -> {
                    binding.tvValue.text = item.value
                }
                else -> {}
            }
        }
    }
}
