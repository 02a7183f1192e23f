/*
 * Lists bank card transfer transactions as rows with a title, an amount, a date and time converted
 * by DateTimeUtils, and a coloured status badge, and reports row taps to onItemClick. The
 * DelegateAdapter base is given the entity class, calls createViewHolder to inflate a row and
 * calls bindViewHolder to fill it. The holder's bind hides the acceptor views and writes the
 * texts. It then resolves the status title through the adapter's context and styles the badge from
 * that title.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterNewTransactionBinding
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class BankCardTransactionAdapter(
    val context: Context,
    val onItemClick: (TransferTransactionEntity, position: Int) -> Unit,
) :
    DelegateAdapter<TransferTransactionEntity, BankCardTransactionAdapter.TransactionViewHolder>(
        TransferTransactionEntity::class.java
    ) {

    private val TAG: String = BankCardTransactionAdapter::class.java.simpleName

    /**
     * ViewHolder pattern
     */
    inner class TransactionViewHolder(private val binding: ItemAdapterNewTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransferTransactionEntity, position: Int) {
            Log.d(TAG, "bind: $item")
            // The acceptor icon, label and text are hidden on every bind, and nothing in this
            // adapter shows them again.
            binding.ivAcceptor.isVisible = false
            binding.tvAcceptor.isVisible = false
            binding.acceptorTxt.isVisible = false

            // Setting isSelected lets long text scroll if the layout gives these views a marquee
            // ellipsize.
            binding.titleTxt.apply {
                text = item.title
                isSelected = true
            }
            binding.priceTxt.apply {
                text = item.getAmountCurrency()
                isSelected = true
            }
            // createdts is converted twice, each time with a new DateTimeUtils; the pair's first
            // part is the date and its second part is the time, shown as "date - time".
            val date = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.createdts).first
            val time = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.createdts).second
            binding.dateTimeTxt.apply {
                text = "${date} - ${time}"
                isSelected = true
            }
            // Here getStatusTitle yields a string resource id, so both the shown title and the
            // match below depend on the string that id resolves to in the current configuration.
            val title = context.getString(item.getStatusTitle())
            binding.statusTxt.text = title
            // Each of the three known titles sets the badge background, text colour and icon to
            // the success, error or unknown styling. A title that matches none has no branch, so
            // those views keep what the layout or an earlier bind of this holder set.
            when(title){
                "موفق"->{
                    binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_background_transaction_success)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green_success))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_done))
                }
                "ناموفق"->{
                    binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_background_transaction_error)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_error))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failure))
                }
                "نامشخص"->{
                    binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_background_transaction_unknown)
                    binding.statusTxt.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellow_alert))
                    binding.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_fill_yellow))
                }
            }
            // The listener passes the position captured when bind ran, not one read at tap time.
            binding.root.setOnClickListener {
                Log.d(TAG, "bind: more clicked")
                onItemClick(item,position)
                Log.d(TAG, "bind: item: $item")
            }

        }
    }

    override fun bindViewHolder(
        model: TransferTransactionEntity,
        viewHolder: TransactionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model,position)
        Log.d(TAG, "bindViewHolder: ")

    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView adds the holder's
     * view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        val root = ItemAdapterNewTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TransactionViewHolder(root)
    }
}
