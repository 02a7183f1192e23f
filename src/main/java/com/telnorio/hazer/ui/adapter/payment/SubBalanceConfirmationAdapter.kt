/*
 * Lists the balances used by a payment from a list given at construction. Each row shows the
 * balance title and its amount, formatted by getMoneyFormat and followed by the localized rial
 * label.
 */
package com.telnorio.hazer.ui.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.UsedBalanceEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.LayoutUsedBalanceItemBinding

/**
 * The balances a payment uses, shown in the payment confirmation sheet: each balance's title and
 * the amount taken from it.
 */
class SubBalanceConfirmationAdapter(private val list: ArrayList<UsedBalanceEntity>) :
    RecyclerView.Adapter<SubBalanceConfirmationAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutUsedBalanceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutUsedBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.balanceTitleTv.text = item.title
        /**
         * The value is turned into a string before getMoneyFormat, and the rial label is then
         * appended after a single space.
         */
        holder.binding.amountTv.text = item.value.toString().getMoneyFormat() + " " +
            holder.itemView.context.getString(R.string.rial)
    }

    override fun getItemCount(): Int = list.size
}
