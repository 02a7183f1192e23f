/*
 * Renders one `WalletTransactionEntity` per row as a delegate of `DelegateAdapter`, which hands
 * this class its model, view holder, payloads and position. Each bind fills in the acceptor,
 * title, formatted amount and Persian date and time. It then styles a status badge by matching
 * `statusTitle` against three fixed strings. A click on the row passes the bound item and its
 * position to `onItemClick`.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterNewTransactionBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class TransactionAdapter(
    val context: Context,
    val onItemClick: (WalletTransactionEntity, Int) -> Unit
) : DelegateAdapter<WalletTransactionEntity, TransactionAdapter.TransactionViewHolder>(WalletTransactionEntity::class.java) {

    private val TAG = TransactionAdapter::class.java.simpleName


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        val binding = ItemAdapterNewTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }


    /**
     * `payloads` is ignored, so every bind redraws the whole row rather than applying partial
     * updates.
     */
    override fun bindViewHolder(
        model: WalletTransactionEntity,
        viewHolder: TransactionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
        Log.d(TAG, "bindViewHolder: ")
    }

    inner class TransactionViewHolder(private val binding: ItemAdapterNewTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WalletTransactionEntity,
            position: Int
        ) {
            Log.d(
                TAG,
                "bind: $item"
            )

            binding.apply {

                // An empty `clientTitle` hides the acceptor icon, label and text together, and any
                // non-empty title shows all three.
                ivAcceptor.visibility = if (item.clientTitle.isNotEmpty()) View.VISIBLE else View.GONE
                tvAcceptor.visibility = if (item.clientTitle.isNotEmpty()) View.VISIBLE else View.GONE
                acceptorTxt.visibility = if (item.clientTitle.isNotEmpty()) View.VISIBLE else View.GONE
                acceptorTxt.text = item.clientTitle
                // Setting `isSelected` lets a TextView scroll its text when the layout uses
                // marquee ellipsizing; without marquee it has no visible effect. The same applies
                // to the other `isSelected` lines below.
                acceptorTxt.isSelected = true

                titleTxt.text = item.transactionTitle
                titleTxt.isSelected = true

                priceTxt.text = item.amount.getMoneyFormat()
                priceTxt.isSelected = true

                // The conversion returns a pair, with the date in `first` and the time in
                // `second`. It runs twice on the same `dateTime`, and the row shows the result as
                // "date - time".
                val date =
                    DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.dateTime).first
                val time =
                    DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(item.dateTime).second
                dateTimeTxt.text = "$date - $time"
                dateTimeTxt.isSelected = true

                val stateName = item.statusTitle
                statusTxt.text = stateName
                // The match is exact string equality, one branch each for the success, error and
                // unknown styles. A `statusTitle` that matches none of the three still sets the
                // text. It leaves the background, text color and icon as the layout or the view's
                // previous binding left them.
                when (stateName) {
                    "موفق" -> {
                        statusContainer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.shape_background_transaction_success
                        )
                        statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_success
                            )
                        )
                        // The icon is loaded through the adapter's constructor `context`, while
                        // the background and color above use the row view's context.
                        statusImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_done
                            )
                        )
                    }

                    "ناموفق" -> {
                        statusContainer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.shape_background_transaction_error
                        )
                        statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.red_error
                            )
                        )
                        statusImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_failure
                            )
                        )
                    }


                    "نامشخص" -> {
                        statusContainer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.shape_background_transaction_unknown
                        )
                        statusTxt.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.yellow_alert
                            )
                        )
                        statusImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_unknown_fill_yellow
                            )
                        )
                    }
                }

                // The listener is replaced on every bind. It captures `item` and `position` as
                // they were at this bind, and those are the values sent to `onItemClick`.
                root.setOnClickListener {
                    Log.d(
                        TAG,
                        "bind: more clicked"
                    )
                    onItemClick.invoke(item, position)
                    Log.d(
                        TAG,
                        "bind: item: $item"
                    )
                }

            }

        }
    }
}
