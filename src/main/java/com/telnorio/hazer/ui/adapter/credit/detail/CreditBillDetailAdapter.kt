/*
 * Renders credit bills as list rows for a delegate-based RecyclerView adapter and reports taps on
 * a row's more icon to the caller. createViewHolder inflates one statement-item binding per
 * holder, bindViewHolder passes each CreditBillEntity to ViewHolder.bind, and bind fills in the
 * due date, amount, period title and a status badge. The row talks back only through itemSelect,
 * which receives the bound model.
 */
package com.telnorio.hazer.ui.adapter.credit.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterCreditStatementBinding
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.extension.ViewExtensions.singleClick

/**
 * itemSelect is read from inside each ViewHolder, which is why ViewHolder is an inner class.
 */
class CreditBillDetailAdapter(val itemSelect: (model: CreditBillEntity) -> Unit) :
    DelegateAdapter<CreditBillEntity, CreditBillDetailAdapter.ViewHolder>
        (CreditBillEntity::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, and a view that
        // already has a parent would make that add fail.
        val binding = ItemAdapterCreditStatementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CreditBillEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bind(model, position)
    }

    inner class ViewHolder(private val binding: ItemAdapterCreditStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CreditBillEntity, position: Int) {
            // One DateTimeUtils, built from the row's context, serves both the due-date text and
            // the period title.
            val dateTimeUtils = DateTimeUtils(itemView.context)
            binding.dateValueTv.text =
                dateTimeUtils.convertGregorianDateTimeToPersianDate(model.paymentDueDate)
            binding.amountValueTv.text = model.amount.toString().getMoneyFormat()

            val pair = dateTimeUtils.getPairOfYearAndMonthFromGregorianDate(model.paymentDueDate)
            // The title is the fixed prefix, then the pair's second part, a space, then the first
            // part, so a pair (A, B) reads as the prefix followed by "B A".
            binding.periodTitleTv.text = "دوره " + pair.second + " " + pair.first
           // status is a String matched against the enum constants' toString() values, so it must
           // match them exactly; ACTIVE and EXPIRED share the same background and colour and
           // differ only in label.
           when (model.status) {
               BillStatus.COMPLETED.toString() -> {
                   binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context,R.drawable.shape_background_transaction_success)
                   binding.statusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_success))
                   binding.statusTv.text = "تسویه شده"
               }
               BillStatus.DIVIDED.toString()  -> {
                   binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context,R.drawable.shape_background_transaction_error)
                   binding.statusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_error))
                   binding.statusTv.text = "تقسیط شده"
               }
               BillStatus.ACTIVE.toString()  -> {
                   binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context,R.drawable.shape_background_transaction_unknown)
                   binding.statusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.yellow_alert))
                   binding.statusTv.text = "در انتظار تسویه"
               }
               BillStatus.EXPIRED.toString()  -> {
                   binding.statusContainer.background = ContextCompat.getDrawable(binding.root.context,R.drawable.shape_background_transaction_unknown)
                   binding.statusTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.yellow_alert))
                   binding.statusTv.text = "سررسید نشده"
               }
           }

            // The listener is set again on each bind, so a recycled holder reports the model it
            // currently shows.
            binding.moreIv.singleClick {
                itemSelect(model)
            }

        }
    }
}
