/*
 * Shows a fixed list of balance entries, each row with a title, a formatted amount and the amount
 * written out in Persian words. The list comes in through the constructor and no method here
 * replaces it. Row count and binding both read that same list by index.
 */
package com.telnorio.hazer.ui.adapter.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.account.TransactionBalancesEntity
import com.telnorio.hazer.databinding.TransactionDetailsItemBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.util.MoneyUtils

class TransactionDetailsAdapter(
    private var transactionList: List<TransactionBalancesEntity>
) :
    RecyclerView.Adapter<TransactionDetailsAdapter.TransactionViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = TransactionDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        // `position` indexes straight into `transactionList`; it stays valid because the list is
        // never changed after construction.
        holder.bind(transactionList[position])
    }

    override fun getItemCount(): Int = transactionList.size


    inner class TransactionViewHolder(val binding: TransactionDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(transaction: TransactionBalancesEntity) {
            binding.tvTitle.text = transaction.title
            // `getMoneyFormat` is called on the String form of `amount`, so formatting works on
            // its `toString()` text.
            binding.tvValue.text = transaction.amount.toString().getMoneyFormat()
            // The words are built from the raw `amount`, not the formatted string, using the row's
            // context.
            binding.tvAmountInWord.text =
                MoneyUtils.getPersianMoneyText(binding.root.context, transaction.amount)
        }
    }

}
