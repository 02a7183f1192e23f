/*
 * Turns bill history entries into RecyclerView rows through a delegate adapter for
 * BillHistoryEntity. createViewHolder inflates the row layout, and bindViewHolder passes each
 * model to PhoneBillViewHolder.bind. bind branches on the billType string to fill the label, ID,
 * name, logo and optional alias. An ImageUtil is resolved once in init through a Hilt entry point
 * and shared by all rows. The operator list is read only for mobile rows, and tapping the details
 * icon sends the item to onItemClick.
 */
package com.telnorio.hazer.ui.adapter.utilityBill

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.data.enums.BillType
import com.telnorio.hazer.databinding.ItemAdapterBillBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil

import dagger.hilt.android.EntryPointAccessors

class BillHistoryAdapter(
    val context: Context,
    val list: List<MnoTopUpBasedEntity>? = null,
    val onItemClick: (BillHistoryEntity) -> Unit
) :
    DelegateAdapter<BillHistoryEntity, BillHistoryAdapter.PhoneBillViewHolder>(BillHistoryEntity::class.java) {

    /**
     * Used only by the log call in init.
     */
    private val TAG = BillHistoryAdapter::class.java.simpleName
    /**
     * Set unconditionally in init, so it is always assigned before any row is bound.
     */
    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        // Resolves the entry point from the application-level component reached through context,
        // so context must belong to a Hilt-enabled application.
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        this.imageUtil = entryPoint.imageUtil
    }

    inner class PhoneBillViewHolder(private val binding: ItemAdapterBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillHistoryEntity) {
            // Matches the raw billType string against each enum constant's toString(). If the
            // value matches none of the five branches, nothing is written to the views, so a
            // recycled holder keeps the previous item's texts, logo and alias visibility. Only the
            // click handler is replaced in that case.
            when (item.billType) {
                BillType.mobile.toString() -> {
                    binding.tvBillLabel.text = context.resources.getString(R.string.phone_number_)
                    binding.tvBillId.text =
                        getPhoneNumberWithZero(item.transactionInfo.billUniqueId)

                    // Looks up the operator entry by matching mno and takes the first match. When
                    // list is null or nothing matches, the operator title is left empty and
                    // loadImage receives a null URL.
                    val mnoOperator = list?.filter { it.mno == item.mno }?.firstOrNull()
                    // With no matching operator, this becomes the bill_ string followed by a
                    // single trailing space.
                    binding.tvBillName.text =
                        context.resources.getString(R.string.bill_) + " " + mnoOperator?.title.orEmpty()
                    imageUtil.loadImage(
                        binding.ivBillLogo,
                        mnoOperator?.iconUrl,
                        binding.cvBill
                    )

                    // Every branch sets visibility both ways because holders are recycled. A row
                    // first bound to an item without an alias would otherwise stay hidden when it
                    // is reused for an item that has one.
                    if (item.alias.isNullOrBlank()) {
                        binding.divider.hide()
                        binding.tvBillTitle.hide()
                    } else {
                        binding.divider.show()
                        binding.tvBillTitle.show()
                        binding.tvBillTitle.text = item.alias
                    }
                }

                // Like the mobile branch, the number is zero-padded, but the name and logo are
                // fixed resources and no operator lookup is done.
                BillType.pstn.toString() -> {
                    binding.tvBillLabel.text = context.resources.getString(R.string.telephone)
                    binding.tvBillId.text = getPhoneNumberWithZero(item.transactionInfo.billUniqueId)
                    binding.tvBillName.text = context.resources.getString(com.telnorio.hazer.core.R.string.pstnBill)
                    binding.ivBillLogo.setImageResource(R.drawable.ic_telephone_bill_history)
                    if (item.alias.isNullOrBlank()) {
                        binding.divider.hide()
                        binding.tvBillTitle.hide()
                    } else {
                        binding.divider.show()
                        binding.tvBillTitle.show()
                        binding.tvBillTitle.text = item.alias
                    }
                }

                // Electricity shows item.billId under the bill_id label, while gas uses
                // transactionInfo.billUniqueId.
                BillType.electricity.toString() -> {
                    binding.tvBillId.text = item.billId
                    binding.tvBillName.text = context.resources.getString(R.string.electricity_bill)
                    binding.tvBillLabel.text = context.resources.getString(R.string.bill_id)
                    binding.ivBillLogo.setImageResource(R.drawable.ic_electricity_bill_history)

                    if (item.alias.isNullOrBlank()) {
                        binding.divider.hide()
                        binding.tvBillTitle.hide()
                    } else {
                        binding.divider.show()
                        binding.tvBillTitle.show()
                        binding.tvBillTitle.text = item.alias
                    }
                }

                // Gas shows the raw billUniqueId without zero padding, under a different label
                // string.
                BillType.gas.toString() -> {
                    binding.tvBillId.text = item.transactionInfo.billUniqueId
                    binding.tvBillName.text = context.resources.getString(R.string.gas_bill)
                    binding.tvBillLabel.text = context.resources.getString(R.string.bil_number__)
                    binding.ivBillLogo.setImageResource(R.drawable.ic_gas_bill_history)
                    if (item.alias.isNullOrBlank()) {
                        binding.divider.hide()
                        binding.tvBillTitle.hide()
                    } else {
                        binding.divider.show()
                        binding.tvBillTitle.show()
                        binding.tvBillTitle.text = item.alias
                    }
                }

                // Same shape as electricity (billId plus the bill_id label), with the water logo.
                BillType.water.toString() -> {
                    binding.tvBillId.text = item.billId
                    binding.tvBillName.text = context.resources.getString(R.string.water_bill)
                    binding.tvBillLabel.text = context.resources.getString(R.string.bill_id)
                    binding.ivBillLogo.setImageResource(R.drawable.ic_water_co)

                    if (item.alias.isNullOrBlank()) {
                        binding.divider.hide()
                        binding.tvBillTitle.hide()
                    } else {
                        binding.divider.show()
                        binding.tvBillTitle.show()
                        binding.tvBillTitle.text = item.alias
                    }
                }
            }
            // The listener is reinstalled on every bind and captures the current item, so a
            // recycled holder reports the item it now shows.
            binding.ivBillDetails.singleClick {
                onItemClick.invoke(item)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val view = ItemAdapterBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneBillViewHolder(view)
    }

    /**
     * Payloads and position are ignored, so every update rebinds the whole row.
     */
    override fun bindViewHolder(
        model: BillHistoryEntity,
        viewHolder: PhoneBillViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Prefixes a single zero unless one is already there. For example, "3001234567" becomes
     * "03001234567", "0300123" stays unchanged, and an empty string becomes "0".
     */
    private fun getPhoneNumberWithZero(phoneNumber: String): String {
        return if (phoneNumber.startsWith("0")) {
            phoneNumber
        } else {
            "0$phoneNumber"
        }
    }

}
