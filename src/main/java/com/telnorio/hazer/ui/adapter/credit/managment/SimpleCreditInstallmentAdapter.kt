/*
 * Renders a fixed list of installment bills in a RecyclerView, wording and coloring each row by
 * the day gap between the bill's current date and its payment due date and by its SIM status
 * string. The adapter passes the bill at the holder's position to ViewHolder.bind. Bind resets the
 * header color and the icon tint, formats the date and the amount, and computes the gap once. It
 * then walks a long if-else chain to choose the row's texts, dot and tint. Only rows flagged as
 * first active or pending get the alert layouts; other rows get a gray pending layout. A tap on a
 * row's card hands that row's bill to itemClick.
 */
package com.telnorio.hazer.ui.adapter.credit.managment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.data.consts.SimStatus
import com.telnorio.hazer.databinding.ItemAdapterInstallmentBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.DateTimeUtils
import kotlin.math.abs

/**
 * The list is held by reference and is never copied or observed here, so after the owner changes
 * it, rows update only once a RecyclerView notify call is made.
 */
class SimpleCreditInstallmentAdapter(
    val list: List<InstallmentBillEntity>,
    val itemClick: (InstallmentBillEntity) -> Unit
) : RecyclerView.Adapter<SimpleCreditInstallmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is not attached to the parent here because RecyclerView adds the item view
        // itself when it lays out the row.
        val itemBinding = ItemAdapterInstallmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's absoluteAdapterPosition is read instead of the position argument, and it is
        // passed on so bind can hide the top border on the first row.
        val model = list[holder.absoluteAdapterPosition]
        holder.bind(model, holder.absoluteAdapterPosition)
    }

    inner class ViewHolder(val binding: ItemAdapterInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured once, when the holder is created and before any bind has recolored the
         * header, so it keeps the layout's own colors and lets each bind undo the yellow or red
         * left by a previous row.
         */
        private val defaultHeaderColors = binding.headerInstallmentTv.textColors

        fun bind(model: InstallmentBillEntity, position: Int) {
            // Recycled holders keep the header color and icon tint from their last row. Resetting
            // both first means branches that set neither, such as the more-than-5 branch and the
            // pending layout, show the defaults.
            binding.headerInstallmentTv.setTextColor(defaultHeaderColors)
            binding.installmentIv.clearColorFilter()
            // This one instance computes both the day gap and the year-and-month pair used in the
            // header text below.
            val dateTimeUtils = DateTimeUtils(itemView.context)
            binding.dateTv.text =
                DateTimeUtils(itemView.context).convertGregorianDateTimeToPersianDate(model.paymentDueDate)

            // The numeric amount is turned into a string first because getMoneyFormat is an
            // extension on String.
            binding.amountTv.text = model.amount.toString().getMoneyFormat()

            var isPaymentDueDateGreaterThanNow = false
            // A null currentDate is passed on as an empty string rather than skipping the gap. The
            // sign of the result drives every branch below: positive gaps show days left, zero
            // shows the pay-tonight text, and negative gaps are split by SIM status.
            val diffDate =
                dateTimeUtils.calculateDiffOfTwoDates(model.currentDate ?: "", model.paymentDueDate)

            // The flag is true exactly when the gap is negative. It lets the last two branches
            // catch any negative gap that the explicit ranges miss, for example -25 with OWB or
            // -10 with TWB.
            if (diffDate < 0) {
                isPaymentDueDateGreaterThanNow = true
            }
            //check for fine alerts and layout

            if (model.isFirstActiveOrPending) {
                binding.detailTv.text = itemView.context.getString(R.string.details_and_pay)
                binding.bodyInstallmentTv.visibility = View.VISIBLE
                val yearAndMonth =
                    dateTimeUtils.getPairOfYearAndMonthFromGregorianDate(model.paymentDueDate)
                // LayoutParams sizes are in pixels. First active or pending rows get a 32 by 32
                // dot and all other rows get 24 by 24, so each bind must set the size again for
                // recycled holders.
                binding.payablePointIv.layoutParams.width = 32
                binding.payablePointIv.layoutParams.height = 32
                // Branch order matters. More than 5 days shows the green dot. 1 to 5 is yellow. 0
                // is red with the pay-tonight text. Negative gaps are then checked against the SIM
                // status, from -1 down to -20. A negative gap with a status that matches no
                // branch sets none of these views.
                if (diffDate > 5) {
                    // For a gap of 7, the header reads 7, then the remain text, then the pair's
                    // second element, a space and the pair's first element. This branch sets no
                    // body text, so the body keeps whatever text it already had.
                    binding.headerInstallmentTv.text =
                        diffDate.toString() + itemView.context.getString(R.string.remain_to_payment_due_date) + yearAndMonth.second + " " + yearAndMonth.first
                    binding.payablePointIv.setImageResource(R.drawable.ic_circle_green_no_active)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.bodyInstallmentTv.visibility = View.VISIBLE
                } else if (diffDate in 1..5) {
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.yellow_alert
                        )
                    )
                    binding.headerInstallmentTv.text =
                        diffDate.toString() + itemView.context.getString(R.string.remain_to_payment_due_date) + yearAndMonth.second + " " + yearAndMonth.first
                    binding.payablePointIv.setImageResource(R.drawable.ic_yellow_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    // The icon tint matches the yellow header. The tint is cleared at the top of
                    // bind, so rows that set no tint show the icon untinted.
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.yellow_alert
                        )
                    )
                    binding.bodyInstallmentTv.visibility = View.VISIBLE
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.fine_alert_before_five)

                } else if (diffDate == 0) {
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.pay_tonight)
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    // This reuses the same body alert as the 1 to 5 day range. Body visibility is
                    // set to visible before the branches.
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.fine_alert_before_five)

                } else if (diffDate in -4 until 0 && model.simStatus == SimStatus.ACTIVE.toString()) {

                    // the "x" in the template is replaced by the number of days
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.days_to_fine)
                            .replace("x", abs(diffDate).toString())
                    // Every lowercase x in the template is replaced, so a gap of -3 writes 3 at
                    // each spot. The range -4 until 0 covers only -4 to -1.
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.fine_alert_before_five)
                } else if (diffDate in -18..-5 && model.simStatus == SimStatus.ACTIVE.toString()) {
                    // The remaining days count down toward day 19. For example, diffDate -5 gives
                    // 14, and -18 gives 1.
                    val days = 19 - abs(diffDate)
                    // the "5" in the template is replaced by the remaining days
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.days_to_owb)
                            .replace("5", abs(days).toString())
                    // Every character 5 in the template is replaced, not only the first. Here days
                    // stays between 1 and 14, so abs leaves it unchanged.
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.owb_alert)
                } else if (diffDate == -19 && model.simStatus == SimStatus.ACTIVE.toString()) {
                    // A gap of exactly -19 with an ACTIVE SIM is the last day before the count in
                    // the branch above would reach zero. It shows the pay-debt-tonight header with
                    // the same alert body as that branch.
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.pay_debt_tonight)
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.owb_alert)
                } else if (diffDate == -20 && model.simStatus == SimStatus.OWB.toString()) {
                    // A gap of -20 with OWB produces the same views as the general OWB branch
                    // below. Because it is listed first, it is matched before that branch.
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.owb_sim)
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.owb_error)
                } else if (isPaymentDueDateGreaterThanNow && model.simStatus == SimStatus.OWB.toString()) {
                    // This covers any other negative gap with an OWB SIM, such as -3 or -30, since
                    // the ACTIVE-only ranges above do not match it.
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.owb_sim)
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.owb_error)
                } else if (isPaymentDueDateGreaterThanNow && model.simStatus == SimStatus.TWB.toString()) {
                    // This covers a negative gap with a TWB SIM. No range above tests TWB, so
                    // every negative gap with that status lands here.
                    binding.headerInstallmentTv.text =
                        itemView.context.getString(R.string.twb_sim)
                    binding.headerInstallmentTv.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.payablePointIv.setImageResource(R.drawable.ic_red_point)
                    binding.installmentIv.setImageDrawable(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_active_pay
                        )
                    )
                    binding.installmentIv.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.red_error
                        )
                    )
                    binding.bodyInstallmentTv.text =
                        itemView.context.getText(R.string.twb_error)
                }
            } else {
                // Rows that are not the first active or pending bill use the plain details label
                // and the smaller gray dot, whatever their day gap.
                binding.detailTv.text = itemView.context.getString(R.string.show_details)
                binding.payablePointIv.setImageResource(R.drawable.shape_oval_background_gray)
                binding.payablePointIv.layoutParams.width = 24
                binding.payablePointIv.layoutParams.height = 24

                binding.headerInstallmentTv.text =
                    itemView.context.getString(R.string.pending_requirement)
                binding.installmentIv.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_pending_pay
                    )
                )
                // GONE removes the body from the layout. The first active or pending path sets it
                // back to VISIBLE at its start, so recycled rows show the body again.
                binding.bodyInstallmentTv.visibility = View.GONE
            }
            // The border is hidden only on the first row, so borders appear only between rows.
            binding.border.isVisible = position != 0

            with(ViewExtensions) {
                // The listener is set again on every bind, so a recycled card reports the bill it
                // now shows. singleClick is called as a member extension of ViewExtensions, which
                // is why it is wrapped in this with block.
                binding.detailsCv.singleClick {
                    itemClick(model)
                }
            }
        }
    }
}
