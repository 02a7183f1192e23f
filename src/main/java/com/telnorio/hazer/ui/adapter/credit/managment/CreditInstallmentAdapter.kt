/*
 * Lists installment bills as rows by overriding DelegateAdapter's createViewHolder and
 * bindViewHolder, which inflate a row binding and hand each model to the inner ViewHolder. bind
 * fills the period title, creation date and amount. It then sets visibility in two passes: one
 * container per installment status plus a fine container, then a status pass, keyed on
 * isFirstActiveOrPending, that can override the first. SIM status containers come last, and
 * tapping the more icon passes the bound model to itemClick.
 */
package com.telnorio.hazer.ui.adapter.credit.managment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.data.consts.InstallmentStatus
import com.telnorio.hazer.data.consts.SimStatus
import com.telnorio.hazer.databinding.ItemAdapterCreditInstallmentBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class CreditInstallmentAdapter(
    val itemClick: (InstallmentBillEntity) -> Unit
) : DelegateAdapter<InstallmentBillEntity, CreditInstallmentAdapter.ViewHolder>(
    InstallmentBillEntity::class.java
) {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAdapterCreditInstallmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: InstallmentBillEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model, position)
    }

    var hasAnyActive: Boolean = false

    inner class ViewHolder(val binding: ItemAdapterCreditInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: InstallmentBillEntity, position: Int) {
            val context = itemView.context

            // The year and month come from the due date, not the creation date, and the title
            // shows month before year; the date line below uses createdDate instead.
            val (year, month) = DateTimeUtils(context).getPairOfYearAndMonthFromGregorianDate(
                model.paymentDueDate
            )
            binding.periodTitleTv.text = "قسط ${month} ${year}"


            binding.dateValueTv.text = DateTimeUtils(context).convertGregorianDateTimeToPersianDate(model.createdDate)
            // The amount's plain toString text is what getMoneyFormat formats.
            binding.amountValueTv.text = model.amount.toString().getMoneyFormat()


            // Each check compares the raw status string with a constant's toString, so a status
            // matching none hides all three containers; the fine container follows fineStatus
            // alone.
            binding.completedContainer.isVisible = model.status == InstallmentStatus.COMPLETED.toString()
            binding.activeContainer.isVisible = model.status == InstallmentStatus.ACTIVE.toString()
            binding.pendingContainer.isVisible = model.status == InstallmentStatus.PENDING.toString()
            binding.fineContainer.isVisible = model.fineStatus == InstallmentStatus.ACTIVE.toString()

            Log.d("TAG", "bind: model.isFirstActiveOrPending ${model.isFirstActiveOrPending}")
            // Only the first active or pending installment shows its status; later ones show the info hint
            when (model.status) {
                // Example: ACTIVE with isFirstActiveOrPending false shows infoIv and infoTv and
                // hides statusLin and activeContainer, overriding the isVisible check above; with
                // true the reverse holds.
                InstallmentStatus.ACTIVE.toString() -> {
                    if (model.isFirstActiveOrPending) {
                        binding.infoIv.visibility = View.GONE
                        binding.infoTv.visibility = View.GONE
                        binding.statusLin.visibility = View.VISIBLE
                        binding.activeContainer.visibility = View.VISIBLE

                    } else {
                        binding.infoIv.visibility = View.VISIBLE
                        binding.infoTv.visibility = View.VISIBLE
                        binding.statusLin.visibility = View.GONE
                        binding.activeContainer.visibility = View.GONE
                    }
                }
                // Unlike ACTIVE, this branch leaves pendingContainer as the isVisible check set
                // it.
                InstallmentStatus.PENDING.toString() -> {
                    if (model.isFirstActiveOrPending) {
                        binding.infoIv.visibility = View.GONE
                        binding.infoTv.visibility = View.GONE
                        binding.statusLin.visibility = View.VISIBLE
                    } else {
                        binding.infoIv.visibility = View.VISIBLE
                        binding.infoTv.visibility = View.VISIBLE
                        binding.statusLin.visibility = View.GONE
                    }
                }
                InstallmentStatus.COMPLETED.toString() -> {
                    binding.infoIv.visibility = View.GONE
                    binding.infoTv.visibility = View.GONE
                    binding.statusLin.visibility = View.VISIBLE
                    binding.completedContainer.visibility = View.VISIBLE
                }
            }

            // ACTIVE hides the whole SIM row, while OWB and TWB show it with exactly one of their
            // two containers; other values leave these views unchanged.
            when (model.simStatus) {
                SimStatus.ACTIVE.toString() -> {
                    binding.simStatusLin.visibility = View.GONE
                }
                SimStatus.OWB.toString() -> {
                    binding.simStatusLin.visibility = View.VISIBLE
                    binding.owbContainer.visibility = View.VISIBLE
                    binding.twbContainer.visibility = View.GONE
                }
                SimStatus.TWB.toString() -> {
                    binding.simStatusLin.visibility = View.VISIBLE
                    binding.twbContainer.visibility = View.VISIBLE
                    binding.owbContainer.visibility = View.GONE
                }
            }

            // with makes ViewExtensions the receiver so its singleClick extension can be called.
            // The listener is set on every bind and captures this model, so a reused holder
            // reports the bill it now shows.
            with(ViewExtensions) {
                binding.moreIv.singleClick {
                    itemClick(model)
                }
            }
        }
    }
}
