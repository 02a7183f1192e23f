/*
 * Shows a list of debts, each row with a title, a date line, the payable amount, a status icon and
 * a nested list of badges. submitList replaces all items, and onBindViewHolder passes only the
 * position, so bindItem reads the debt from the adapter's list. Each holder owns one
 * CloseCreditBadgesAdapter, attached in init and refilled on every bind. The more button passes
 * the debt at that position to the callback given to the constructor.
 */
package com.telnorio.hazer.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.databinding.ItemAdapterDebtStatusDetailsBinding
import com.telnorio.hazer.extension.toAmountFormat
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.hide

class CloseCreditDebtsStatusAdapter(private val onMoreBtnClickedCallBack: (DebtEntity) -> Unit) :
    RecyclerView.Adapter<CloseCreditDebtsStatusAdapter.DebtsStatusViewHolder>() {
    /**
     * The log tag is taken from the runtime class name.
     */
    private val TAG = javaClass.simpleName
    private val items = mutableListOf<DebtEntity>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<DebtEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtsStatusViewHolder {
        val binding = ItemAdapterDebtStatusDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DebtsStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebtsStatusViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses one position's holder
     * for another and creates a separate holder for each row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class DebtsStatusViewHolder(private val binding: ItemAdapterDebtStatusDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var context = binding.root.context


        /**
         * Each holder has one badge adapter, attached once, so a bind only swaps its list.
         */
        private val badgeAdapter: CloseCreditBadgesAdapter = CloseCreditBadgesAdapter()

        init {
            binding.badgeRecyclerView.adapter = badgeAdapter
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(position: Int) {

            val item = items[position]

            if (item.badges.isNotEmpty()) {
                Log.d(
                    TAG,
                    "bindItem pos=$position badgesCount=${item.badges.size} active=${item.paymentStatus.active} enabled=${item.paymentStatus.enabled}"
                )

                // Badges are shown in the reverse of the order they arrive in.
                val reversedBadges = item.badges.reversed()
                badgeAdapter.submitList(reversedBadges)

                binding.badgeRecyclerView.show()


            } else {
                // The list is only hidden, not cleared, so badgeAdapter keeps the last list it was
                // given.
                binding.badgeRecyclerView.hide()
            }


            binding.debtTitleTv.text = item.title


            // Date View
            val payDateTitle = when {
                item.paymentInfo?.ts != null -> context.getString(R.string.pay_date__)
                item.type != "INSTALLMENT" -> context.getString(R.string.payment_due_date)
                else -> context.getString(R.string.fin_date)
            }

            binding.dateTitle.text = payDateTitle

            // A paid debt shows its timestamp as a converted Persian date and time joined by " -
            // ". Otherwise the converted due date is shown with a fixed " - 23:59". If both are
            // missing, the text from a previous bind stays.
            if (!item.paymentInfo?.ts.isNullOrEmpty()) {
                val persianDate =
                    DateTimeUtils(context)
                        .convertGregorianDateTimeToPersianDateAndTime(item.paymentInfo?.ts)


                binding.dateAndTimeValueTV.text = persianDate.first + " - " + persianDate.second
            } else if (!item.dueDate.isNullOrEmpty()) {
                binding.dateAndTimeValueTV.text =
                    DateTimeUtils(context).convertGregorianDateToPersianDate(item.dueDate) + " " + "-" + " " + "23:59"
            }



            Log.i(TAG, "bindItem: item.paymentInfo?.total -> ${item.paymentInfo?.total}")
            Log.i(TAG, "bindItem: item.amounts.total -> ${item.amounts.total}")


            // Pay Amount View
            val payAmount = item.paymentInfo?.total ?: item.amounts.total
            binding.payableAmountValueTV.text = payAmount.toString().toAmountFormat()



            // PENDING and DIVIDED share the pending icon, ACTIVE shows the fail icon, and any
            // other status falls to ic_left_arrow.
            val image: Int = when (item.status) {
                "COMPLETED" -> R.drawable.success
                "PENDING" -> R.drawable.pending
                "ACTIVE" -> R.drawable.fail
                "DIVIDED" -> R.drawable.pending
                else -> {
                    R.drawable.ic_left_arrow
                }
            }

            binding.icon.setImageResource(image)

            binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.stroke_Color))

            // The handler is set again on every bind and reads items[position] when clicked, so it
            // passes whatever debt the list holds at that index at click time.
            binding.moreBtn.singleClick {
                onMoreBtnClickedCallBack(items[position])
            }
        }


    }
}
