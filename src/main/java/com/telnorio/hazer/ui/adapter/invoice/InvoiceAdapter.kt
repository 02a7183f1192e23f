/*
 * Renders invoice detail rows, each with a title and a value whose display depends on the item's
 * type string. Each type is matched against the toString of an InvoiceType entry. The init block
 * gets a ConfigBanksUseCase and an ImageUtil from Hilt entry points. Bank names and icons come
 * from the first, and images are loaded through the second. PRICE shows a money figure and its
 * spelled-out caption, TS a converted date, PAN a formatted card number with its bank icon,
 * BANK_CODE a bank name and icon, and STRING the raw text. A type matching none of these leaves
 * the holder exactly as its previous bind set it.
 */
package com.telnorio.hazer.ui.adapter.invoice

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.account.InvoiceDataEntity
import com.telnorio.hazer.core.data.source.entity.account.InvoiceType
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.core.util.getCreditCardFormat
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterInvoiceBinding
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.MoneyUtils
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

class InvoiceAdapter(private val context: Context) :
    DelegateAdapter<InvoiceDataEntity, InvoiceAdapter.InvoiceViewHolder>(InvoiceDataEntity::class.java) {
    private val TAG = InvoiceAdapter::class.java.simpleName
    var lastItemEnable: Int = -1
    /**
     * Resolves a bank icon from a card number, and a bank name or icon from a bank code, for the
     * PAN and BANK_CODE rows.
     */
    private var banckCardEntryPoint: ConfigBanksUseCase
    private var imageUtil: ImageUtil

    init {
        Log.d(TAG, "init recyclerView: ")
        val btnEntryPoint =
            EntryPointAccessors.fromApplication(context, BankCardUseCaseEntryPoint::class.java)
        banckCardEntryPoint = btnEntryPoint.getConfigBankUseCase()

        val entryPoint =
            EntryPointAccessors.fromApplication(context, AdapterEntryPoint::class.java)
        imageUtil = entryPoint.imageUtil
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.d(TAG, "createViewHolder: ")
        return InvoiceViewHolder(
            ItemAdapterInvoiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: InvoiceDataEntity,
        viewHolder: InvoiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        Log.d(TAG, "bindViewHolder: ")
        viewHolder.bind(model)
    }

    inner class InvoiceViewHolder(private val binding: ItemAdapterInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InvoiceDataEntity) {
            Log.d(TAG, "bind: ")
            binding.tvAmountCaption.isSelected = true
            // Each branch sets visibility for only some views. A recycled holder can keep views
            // shown or hidden by a branch of another type.
            if (item.type == InvoiceType.PRICE.toString()) {
                // The value gets money formatting for the main line, while the caption below holds
                // a separate text form of the same value.
                binding.tvTitle.text = item.title
                binding.tvValue.text = item.value?.getMoneyFormat()
                binding.tvAmountCaption.visibility = View.VISIBLE
                binding.tvValue.visibility = View.VISIBLE
                binding.tvCardValue.visibility = View.GONE
                binding.ivBank.visibility = View.GONE
                // With a null value the caption keeps whatever text the holder had before.
                if (item.value != null) {
                    // A digits-only value becomes spelled-out money text, for example "1500000" is
                    // passed as 1500000L. A value such as "1,500" is shown as it is. A digit
                    // string too long for a Long gives null from toLongOrNull, so the caption
                    // shows the text for 0.
                    if (item.value?.let { TextUtils.isDigitsOnly(it) }!!) {
                        binding.tvAmountCaption.text = MoneyUtils.getPersianMoneyText(
                            context,
                            item.value?.toLongOrNull() ?: 0L
                        )
                    } else {
                        binding.tvAmountCaption.text = item.value
                    }
                }
            } else if (item.type == InvoiceType.TS.toString()) {
                binding.tvValue.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvCardValue.visibility = View.GONE
                binding.ivBank.visibility = View.GONE
                binding.tvAmountCaption.visibility = View.GONE
                binding.tvTitle.text = item.title
                // The value is read as a date string and converted for the Persian calendar
                // display. A null value is passed as an empty string.
                binding.tvValue.text = AppUtils.dateStrPersianCalender(item.value ?: "")
                binding.tvAmountCaption.visibility = View.GONE

            } else if (item.type == InvoiceType.PAN.toString()) {
                binding.tvValue.visibility = View.GONE
                binding.tvAmountCaption.visibility = View.GONE
                binding.ivBank.visibility = View.VISIBLE
                binding.tvCardValue.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
                // The value here is a card number. The same number is shown in card format and
                // also used to look up the bank icon.
                binding.tvCardValue.text = item.value?.getCreditCardFormat()
                imageUtil.loadImage(
                    binding.ivBank,
                    banckCardEntryPoint.getBankIcon(item.value ?: ""),
                    binding.ivBank
                )


            } else if (item.type == InvoiceType.BANK_CODE.toString()) {
                binding.tvValue.visibility = View.GONE
                binding.tvAmountCaption.visibility = View.GONE
                binding.ivBank.visibility = View.VISIBLE
                binding.tvCardValue.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
                // The value here is a bank code. Both the displayed bank name and the icon are
                // looked up from it.
                binding.tvCardValue.text =
                    banckCardEntryPoint.getBankNameByBankCode(item.value ?: "")
                imageUtil.loadImage(
                    binding.ivBank,
                    banckCardEntryPoint.getBankIconByBankCode(item.value ?: ""),
                    binding.ivBank
                )

            } else if (item.type == InvoiceType.STRING.toString()) {
                binding.tvCardValue.visibility = View.GONE
                binding.ivBank.visibility = View.GONE
                binding.tvAmountCaption.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                // Plain text rows show the value unformatted in tvValue.
                binding.tvTitle.text = item.title
                binding.tvValue.text = item.value
            }
        }

    }
}
