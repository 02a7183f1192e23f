/*
 * Shows installment bills as cards in a delegate-based RecyclerView list. createViewHolder
 * inflates the item layout, and bindViewHolder passes each model and its adapter position to
 * ViewHolder.bind. bind fills the header, date and amount text, and styles the first row
 * differently from the rest. Taps on the details card go to the itemClick callback given to the
 * constructor.
 */
package com.telnorio.hazer.ui.adapter.credit.managment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterInstallmentBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CreditManagementInstallmentAdapter(
    val itemClick: (InstallmentBillEntity) -> Unit
) : DelegateAdapter<InstallmentBillEntity, CreditManagementInstallmentAdapter.ViewHolder>(InstallmentBillEntity::class.java) {
    inner class ViewHolder(val binding: ItemAdapterInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InstallmentBillEntity, position: Int) {
            val dateTimeUtils = DateTimeUtils(itemView.context)
            // The header below prints this pair's second element before its first, after the
            // remaining-time text.
            val dateTimeList = dateTimeUtils.getPairOfYearAndMonthFromGregorianDate(model.paymentDueDate)

            // A null currentDate becomes an empty string before the difference to paymentDueDate
            // is calculated.
            binding.headerInstallmentTv.text =
                "${
                    dateTimeUtils.calculateDiffOfTwoDates(
                        model.currentDate ?: "",
                        model.paymentDueDate
                    )
                }${itemView.context.getString(R.string.remain_to_payment_due_date)}${dateTimeList.second} ${dateTimeList.first}"

            binding.dateTv.text =
                DateTimeUtils(itemView.context).convertGregorianDateTimeToPersianDate(model.paymentDueDate)
            binding.amountTv.text = model.amount.toString().getMoneyFormat()

            // Only the item at adapter position 0 gets the green marker, the 24 by 24 pixel size
            // and the "details and pay" label.
            if (position == 0) {
                binding.payablePointIv.setImageResource(R.drawable.ic_circle_green_no_active)
                binding.payablePointIv.layoutParams.width = 24
                binding.payablePointIv.layoutParams.height = 24
                binding.detailTv.text = itemView.context.getString(R.string.details_and_pay)
            } else {
                binding.payablePointIv.setImageResource(R.drawable.shape_oval_background_gray)
                binding.detailTv.text = itemView.context.getString(R.string.show_details)
            }
            // singleClick comes from the ViewExtensions scope. It is set on every bind, so the
            // click reports the model this holder now shows.
            with(ViewExtensions) {
                binding.detailsCv.singleClick { itemClick.invoke(model) }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        ItemAdapterInstallmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Payloads are ignored, so every bind redraws the whole item.
     */
    override fun bindViewHolder(
        model: InstallmentBillEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) = viewHolder.bind(model, position)
}
