/*
 * Turns credit transaction records into list rows for a delegate-based RecyclerView adapter.
 * createViewHolder inflates a row binding, and bindViewHolder passes each entity to
 * TransactionViewHolder.bind. bind fills in the amount, Persian date and time, and title, styles
 * the status views from the status text, and sends taps to onItemClick. Each view holder records
 * the layout's own status styling when it is created, so a reused row can be reset. Payloads are
 * ignored, so every bind redraws the whole row.
 */
package com.telnorio.hazer.ui.adapter.credit.transactions

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.CreditTransactionType
import com.telnorio.hazer.core.TransactionStatus
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterTransactionBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CreditTransactionsAdapter(
        val context: Context,
        val onItemClick: (CreditTransactionsEntity) -> Unit
) :
        DelegateAdapter<CreditTransactionsEntity,
                CreditTransactionsAdapter.TransactionViewHolder>(CreditTransactionsEntity::class.java) {
    private val TAG = CreditTransactionsAdapter::class.java.simpleName

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        val binding =
                ItemAdapterTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun bindViewHolder(
            model: CreditTransactionsEntity,
            viewHolder: TransactionViewHolder,
            payloads: List<DelegateAdapterItem.Payloadable>,
            position: Int
    ) {
        // Only the model is needed to draw the row; the payload list is not consulted, so partial
        // updates still rebind everything.
        viewHolder.bind(model, position)
        Log.d(TAG, "bindViewHolder: ")
    }


    inner class TransactionViewHolder(private val binding: ItemAdapterTransactionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * These three values are captured when the holder is built, before any bind changes them.
         * RecyclerView reuses holders, so without them a row last drawn as COMPLETED would keep
         * its green styling when rebound to a pending item.
         */
        private val defaultStatusBackground = binding.statusContainer.background
        private val defaultStatusTextColors = binding.statusTxt.textColors
        private val defaultStatusDrawable = binding.statusImg.drawable

        fun bind(item: CreditTransactionsEntity, position: Int) {
            Log.d(TAG, "bind: $item")
            // The numeric amount is turned into text first, then passed through getMoneyFormat for
            // display.
            binding.priceTxt.text = item.amount.toString().getMoneyFormat()
            // The converter returns a pair: the first value is the date and the second is the
            // time. It is called once for each of the two text views.
            binding.dateTxt.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.timeTs).first
            binding.timeTxt.text = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.timeTs).second
            binding.titleTxt.text = item.title
            // Status is stored as text, so it is compared with TransactionStatus's toString().
            // Only COMPLETED and CANCELED restyle the status views; any other value gets the
            // layout's original styling.
            if (item.status == TransactionStatus.COMPLETED.toString()) {
                // Each status branch replaces all three status visuals (background, text colour,
                // icon) together, so no styling from a previous item is left on the row.
                binding.statusContainer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_background_transaction_success
                )
                binding.statusTxt.setTextColor(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_success
                        )
                )
                binding.statusImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_done
                        )
                )
            } else if (item.status == TransactionStatus.CANCELED.toString()) {
                binding.statusContainer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_background_transaction_error
                )
                binding.statusTxt.setTextColor(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.red_error
                        )
                )
                binding.statusImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_failure
                        )
                )
            } else {
                // This restores the styling saved at construction. It covers any status text other
                // than the two matched above.
                binding.statusContainer.background = defaultStatusBackground
                binding.statusTxt.setTextColor(defaultStatusTextColors)
                binding.statusImg.setImageDrawable(defaultStatusDrawable)
            }

            val fullName = binding.titleTxt.text
            val transactionType: String = when (item.type) {
                CreditTransactionType.BUY.toString() -> context.getString(R.string.buy_credit)
                CreditTransactionType.RECHARGE.toString() -> context.getString(R.string.recharge)
                CreditTransactionType.REVERSE.toString() -> context.getString(R.string.reverse_credit)
                CreditTransactionType.CREDIT_ALLOCATION.toString() -> context.getString(R.string.credit_allocation)
                CreditTransactionType.CLOSE_CREDIT.toString() -> context.getString(R.string.close_credit)
                else -> item.title
            }
            // Listeners are set again on every bind, so each one captures the item that is bound
            // now and not one from an earlier use of this holder.
            binding.imgMore.setOnClickListener {
                Log.d(TAG, "bind: more clicked")
                onItemClick(item)
                Log.d(TAG, "bind: item: $item")
            }
            // A tap anywhere on the row does the same thing as the more icon: it passes the bound
            // entity to onItemClick.
            itemView.setOnClickListener {
                Log.d(TAG, "bind: more clicked")
                onItemClick(item)
                Log.d(TAG, "bind: item: $item")
            }
        }


    }


}
