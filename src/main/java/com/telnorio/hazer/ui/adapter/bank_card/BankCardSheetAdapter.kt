/*
 * Renders saved bank cards as rows and reports a tapped card to the caller. Each row shows an
 * optional alias, the formatted card number, the bank's name and icon, and an expiry date.
 * Dependencies are pulled from a Hilt entry point during construction, so they are ready before
 * the delegate framework calls createViewHolder and bindViewHolder. Card numbers and expiry dates
 * may arrive plain or encrypted, and their length decides which.
 */
package com.telnorio.hazer.ui.adapter.bank_card

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterBankCardSheetBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.getCreditCardFormat
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.security.AesUtil
import com.telnorio.hazer.util.view.image.BankCardUseCaseEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

/**
 * The context is used only to reach the application's Hilt component. A null
 * sharedSecretKeyFromStorage is passed on as an empty key when expiry dates are decrypted.
 */
class BankCardSheetAdapter(
    private val context: Context,
    private val sharedSecretKeyFromStorage: String?,
    private val onItemClick: (BankCardEntity) -> Unit,
) :
    DelegateAdapter<BankCardEntity, BankCardSheetAdapter.ViewHolder>(BankCardEntity::class.java) {

    private val TAG = BankCardSheetAdapter::class.simpleName

    private var configBanksUseCase: ConfigBanksUseCase
    private var generalUseCase: GeneralUseCase
    private var imageUtil: ImageUtil

    /**
     * The adapter is built directly rather than injected, so all three fields are filled here from
     * BankCardUseCaseEntryPoint before any row is bound.
     */
    init {
        // Resolve dependencies using EntryPoint
        val entryPoint = EntryPointAccessors.fromApplication(context, BankCardUseCaseEntryPoint::class.java)
        configBanksUseCase = entryPoint.getConfigBankUseCase()
        generalUseCase = entryPoint.getGeneralUseCase()
        imageUtil = entryPoint.getImageUtil()

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAdapterBankCardSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads and position are ignored, so every bind redraws the whole row.
     */
    override fun bindViewHolder(
        model: BankCardEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Returns the icon URL string, or the Int drawable id of the placeholder when the lookup gives
     * an empty string; the Any type lets loadImage take either.
     */
    private fun getBankIconByCardNumber(cardNumber: String): Any {
        val iconUrl = configBanksUseCase.getBankIcon(cardNumber)
        return iconUrl.ifEmpty {
            R.drawable.ic_no_bank
        }

    }

    private fun getBankNameByCardNumber(cardNumber: String): String {
        return configBanksUseCase.getBankName(cardNumber)
    }

    /*
    * get decrypted card number if it is encrypted, else return the card number as is
    * */
    private fun getDecryptedCardNumber(cardNumber: String): String {
        // Any length other than 16, including empty, is treated as ciphertext and decrypted with
        // generalUseCase.sharedSecretKey. A null result becomes an empty string.
        return if (cardNumber.length == 16){
            cardNumber
        }else{
            AesUtil.decrypt("", cardNumber, generalUseCase.sharedSecretKey) ?: ""
        }
    }
    inner class ViewHolder(private val binding: ItemAdapterBankCardSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BankCardEntity) {

            // isVisible hides the alias row for a blank or whitespace-only title such as "  ", but
            // the text is still assigned below.
            binding.aliasLinear.isVisible = item.cardTitle.trim().isNotEmpty()

            binding.bankCardAliasTv.text = item.cardTitle

            val cardNumber = item.cardNumber

            if (cardNumber.length == 16) {
                //card nmumber is normal
                binding.bankCardNumberTv.text = cardNumber.getCreditCardFormat()
                binding.bankNameTv.text = getBankNameByCardNumber(cardNumber)
                imageUtil.loadImage(binding.icon, getBankIconByCardNumber(cardNumber))

            } else {
                //card nmumber is encrypted
                val decryptedCardNumber = getDecryptedCardNumber(cardNumber)
                // Format, name and icon all use the decrypted value, so the bank lookup sees the
                // plain number.
                binding.bankCardNumberTv.text = decryptedCardNumber.getCreditCardFormat()
                binding.bankNameTv.text = getBankNameByCardNumber(decryptedCardNumber)
                imageUtil.loadImage(binding.icon, getBankIconByCardNumber(decryptedCardNumber))
            }

            //show expire date if possible
            Log.i(TAG, "bind: ept length: ${item.expireDate.length}")
            // Length picks the case: 0 means no date, 5 means plain text, and anything else is
            // decrypted with sharedSecretKeyFromStorage.
            when (item.expireDate.length) {
                0 -> {
                    Log.d(TAG, "bind: expireDate is empty")
                    binding.expirationDateContainer.hide()
                }

                5 -> {
                    Log.d(TAG, "bind: expireDate is not encrypted")
                    binding.expirationDateContainer.show()
                    // Keeps the first two and last two characters with a slash between them, so
                    // "08-27" shows as "08/27".
                    binding.expirationDateTv.text =
                        item.expireDate.take(2) + "/" + item.expireDate.takeLast(2)
                }

                else -> {

                    Log.d(TAG, "bind: expireDate is encrypted")
                    binding.expirationDateContainer.show()
                    // The container is already shown, so a null result or a thrown exception hides
                    // it again rather than leaving an empty row.
                    try {
                        val dataOfExpDate = AesUtil.decrypt(
                            "",
                            item.expireDate,
                            sharedSecretKeyFromStorage ?: ""
                        )

                        if (dataOfExpDate != null) {
                            // A decrypted "0827" becomes "08/27", while a one-character result
                            // such as "7" shows "7/7".
                            binding.expirationDateTv.text =
                                dataOfExpDate.take(2) + "/" + dataOfExpDate.takeLast(2)
                        } else {
                            binding.expirationDateContainer.hide()
                        }

                    } catch (e: Exception) {
                        Log.e(TAG, "bind: show expiration time exception ", e)
                        binding.expirationDateContainer.hide()

                    }

                }
            }

            // The lambda captures this bind's item, so a recycled row reports the card it
            // currently displays.
            itemView.singleClick {
                onItemClick(item)
            }

        }


    }
}
