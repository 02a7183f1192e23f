/*
 * Binds BankCardEntity models into card rows for a transfer sheet and hands the tapped entity to
 * onItemClick. Construction fetches the bank config, general use case and image loader from the
 * application's Hilt component. Binding then decides per field whether the stored value is plain
 * or needs AES decryption. Card numbers are decrypted with the key held by generalUseCase, and
 * expiry dates with the key given to the constructor.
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
import com.telnorio.hazer.databinding.ItemAdapterCardTransferCardsSheetBinding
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
 * sharedSecretKeyFromStorage may be null, in which case expiry decryption receives an empty key.
 */
class HubBankCardSheetAdapter(
    private val context: Context,
    private val sharedSecretKeyFromStorage: String?,
    private val onItemClick: (BankCardEntity) -> Unit,
) : DelegateAdapter<BankCardEntity, HubBankCardSheetAdapter.ViewHolder>(BankCardEntity::class.java) {

    private val TAG = HubBankCardSheetAdapter::class.java.simpleName

    private var configBanksUseCase: ConfigBanksUseCase
    private var generalUseCase: GeneralUseCase
    private var imageUtil: ImageUtil

    /**
     * All three use-case fields must be assigned here, because bind reads them and nothing sets
     * them later.
     */
    init {
        // Resolve dependencies using EntryPoint
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            BankCardUseCaseEntryPoint::class.java
        )
        configBanksUseCase = entryPoint.getConfigBankUseCase()
        generalUseCase = entryPoint.getGeneralUseCase()
        imageUtil = entryPoint.getImageUtil()
        Log.i(TAG, " init: ")

    }

    /**
     * The row is inflated with attachToRoot false, since RecyclerView attaches it to parent
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        Log.i(TAG, " createViewHolder: ")
        return ViewHolder(
            ItemAdapterCardTransferCardsSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The position is forwarded to bind, while payloads are not used, so partial updates still
     * rebind the full row.
     */
    override fun bindViewHolder(
        model: BankCardEntity,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * The bank config is asked for an icon URL. An empty answer falls back to the ic_no_bank
     * drawable id, so the result is either a String or an Int.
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
        // A value of exactly 16 characters is returned untouched. Anything else goes through
        // AesUtil.decrypt, and a null result yields an empty string that is still formatted and
        // looked up.
        return if (cardNumber.length == 16) {
            cardNumber
        } else {
            AesUtil.decrypt("", cardNumber, generalUseCase.sharedSecretKey) ?: ""
        }
    }

    inner class ViewHolder(private val binding: ItemAdapterCardTransferCardsSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BankCardEntity, position: Int) {

            // A title of only spaces counts as empty after trim, so the alias row is hidden even
            // though its text is still set.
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
                val number = getDecryptedCardNumber(cardNumber)
                binding.bankCardNumberTv.text = number.getCreditCardFormat()
                binding.bankNameTv.text = getBankNameByCardNumber(number)
                imageUtil.loadImage(binding.icon, getBankIconByCardNumber(number))
            }

            //show expire date if possible
            when (item.expireDate.length) {
                0 -> {
                    Log.d(TAG, "bind: expireDate is empty")
                    binding.expirationDateContainer.hide()
                }

                5 -> {
                    Log.d(TAG, "bind: expireDate is not encrypted")
                    binding.expirationDateContainer.show()
                    // The middle character is replaced by a slash, so a stored "1126" style value
                    // is never expected here; "11.26" displays "11/26".
                    binding.expirationDateTv.text =
                        item.expireDate.take(2) + "/" + item.expireDate.takeLast(2)
                }

                else -> {

                    Log.d(TAG, "bind: expireDate is encrypted")
                    binding.expirationDateContainer.show()
                    // The container stays hidden whenever decryption returns null or throws, so
                    // rows never show a blank expiry.
                    try {
                        val dataOfExpDate = AesUtil.decrypt(
                            "",
                            item.expireDate,
                            sharedSecretKeyFromStorage ?: ""
                        )

                        if (dataOfExpDate != null) {
                            // If the decrypted text is "1126", the first and last two characters
                            // give "11/26".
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

            // binding.root is the itemView given to the ViewHolder. The listener captures the
            // current item so taps report the card now shown.
            binding.root.singleClick {
                onItemClick(item)
            }

        }


    }
}
