/*
 * Lists credit-closing transactions as rows with a title, a money-formatted value, the date and
 * time of the last update, and a coloured status badge. The DelegateAdapter base is given the
 * entity class and calls createViewHolder and bindViewHolder. The holder's bind fills the row from
 * the entity. visibleReceipt both shows the more icon and decides whether a tap reaches
 * onItemClick.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterCloseCreditTransactionBinding
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import java.lang.ref.WeakReference

class CloseCreditTransactionAdapter(
    val context: WeakReference<Context>,
    val onItemClick: (CloseCreditTransactionEntity, position: Int) -> Unit,
) :
    DelegateAdapter<CloseCreditTransactionEntity, CloseCreditTransactionAdapter.CloseCreditTransactionViewHolder>(
        CloseCreditTransactionEntity::class.java
    ) {

    private val TAG: String = CloseCreditTransactionAdapter::class.java.simpleName

    /**
     * ViewHolder pattern
     */
    inner class CloseCreditTransactionViewHolder(private val binding: ItemAdapterCloseCreditTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CloseCreditTransactionEntity, position: Int) {
            Log.d(TAG, "bind: $item")

            binding.titleTxt.apply {
                text = item.title
                isSelected = true
            }
            binding.priceTxt.apply {
                text = item.value.toString().getMoneyFormat()
                isSelected = true
            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
            // receipt lay out the same way.
            binding.imgMore.visibility = if (item.visibleReceipt) View.VISIBLE else View.INVISIBLE

            // Date and time come from updatedAt, converted twice with new DateTimeUtils instances
            // and joined as "date - time".
            val date = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.updatedAt).first
            val time = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.updatedAt).second
            binding.dateTimeTxt.apply {
                text = "${date} - ${time}"
                isSelected = true
            }

            // Unlike the bank card adapter, getStatusTitle returns the text itself here, and that
            // text is both shown and matched against the three titles below.
            val title = item.getStatusTitle()
            binding.statusTxt.text = title
            // Each known title picks the success, error or unknown background, text colour and
            // icon, all resolved from the row's own context. Any other title leaves those views as
            // the layout or a previous bind of this holder set them.
            when(title){
                "موفق"->{
                    binding.statusContainer.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_background_transaction_success)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_success))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_done))
                }
                "ناموفق"->{
                    binding.statusContainer.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_background_transaction_error)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_error))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_failure))
                }
                "نامشخص"->{
                    binding.statusContainer.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_background_transaction_unknown)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellow_alert))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_unknown_fill_yellow))
                }
            }

            // The listener is set on every row but calls onItemClick only when the item has a
            // receipt, which matches the more icon's visibility; it passes the position captured
            // at bind time.
            binding.root.setOnClickListener {
                Log.d(TAG, "bind: more clicked")
                if (item.visibleReceipt)onItemClick(item,position)
            }

        }
    }

    override fun bindViewHolder(
        model: CloseCreditTransactionEntity,
        viewHolder: CloseCreditTransactionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model,position)
        Log.d(TAG, "bindViewHolder: ")

    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches the
     * returned holder's view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        val root = ItemAdapterCloseCreditTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CloseCreditTransactionViewHolder(root)
    }
}
