/*
 * Wraps BankCardRepository for bank card work. Outgoing add and update requests get their card
 * number and expire date encrypted with generalUseCase.sharedSecretKey before reaching the
 * repository. Card lists coming back are decrypted, reformatted and given a bank name and icon
 * from ConfigBanksUseCase. The transfer and origin list methods change the repository's emitted
 * entities in place through onEach, while getAllOriginBankCards maps each success to a new Success
 * on the IO dispatcher. Deletes and transfer updates pass straight through.
 */
package com.telnorio.hazer.data.usecase.bankCard

import android.util.Log
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.util.security.AesUtil
import com.telnorio.hazer.util.view.ValidationUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BankCardCrudUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository,
    private val generalUseCase: GeneralUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val configRepository: ConfigRepository
) : BankCardCrudUseCase {

    private val TAG = BankCardCrudUseCaseImpl::class.java.simpleName

    /**
     * Passes the entity through unchanged; nothing is encrypted on this path.
     */
    override suspend fun updateTransferBankCard(updateOriginBankCard: UpdatedHubBankCardEntity): Flow<ResponseState<BankCardEntity>> {
        return bankCardRepository.updateTransferBankCard(updateOriginBankCard)
    }

    override suspend fun addOriginBankCard(newOriginBankCardRequest: NewOriginBankCardRequest): Flow<ResponseState<BankCardEntity>> {
        // The request object is changed in place, so a caller reusing it afterwards sees the
        // encrypted values; a null from encrypt becomes an empty string rather than an error.
        newOriginBankCardRequest.cardNumber =
            AesUtil.encrypt(
                "",
                ValidationUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(
                    newOriginBankCardRequest.cardNumber.getEnNumberAndRemoveColon()
                ),
                generalUseCase.sharedSecretKey
            ) ?: ""

        // The expire date is encrypted as given, without the digit normalization applied to the
        // card number above.
        newOriginBankCardRequest.expireDate =
            AesUtil.encrypt(
                "",
                newOriginBankCardRequest.expireDate,
                generalUseCase.sharedSecretKey
            ) ?: ""

        return bankCardRepository.addOriginBankCard(newOriginBankCardRequest)
    }

    override suspend fun updateOriginBankCard(updateOriginBankCardRequest: UpdateOriginBankCardRequest): Flow<ResponseState<BankCardEntity>> {
        // Only the expire date is encrypted here; the card number in the request is sent as is.
        updateOriginBankCardRequest.expireDate =
            AesUtil.encrypt(
                "",
                updateOriginBankCardRequest.expireDate,
                generalUseCase.sharedSecretKey
            ) ?: ""

        return bankCardRepository.updateOriginBankCard(updateOriginBankCardRequest)
    }

    override suspend fun deleteOriginBankCard(bankCardId: String): Flow<ResponseState<Any?>> {
        return bankCardRepository.deleteOriginBankCard(bankCardId)
    }

    override suspend fun getTransferBankCards(): Flow<ResponseState<List<BankCardEntity>>> {
        // Decryption runs before formatting, so decrypt sees the stored value and its bank lookups
        // get the plain number before hyphens are inserted.
        return bankCardRepository.getTransferBankCards().onEach { responseState ->
            responseState.data?.forEach {
                decrypt(it)
                it.cardNumber = formatBankCardNumber(it.cardNumber)
            }
        }
    }

    override suspend fun getOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>> {
        // Same in-place pipeline as getTransferBankCards, applied to origin cards.
        return bankCardRepository.getOriginBankCards().onEach { responseState ->
            responseState.data?.forEach {
                decrypt(it)
                it.cardNumber = formatBankCardNumber(it.cardNumber)
            }
        }
    }

    override suspend fun getAllOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>> {
        // Successful results are replaced by a decrypted list; other states pass through unchanged.
        val key = generalUseCase.sharedSecretKey

        return bankCardRepository.getOriginBankCards()
            .map { resp ->
                if (resp is ResponseState.Success) {
                    // A null data list yields an empty Success; card numbers here are left
                    // unhyphenated, unlike in getOriginBankCards.
                    val decryptedList = (resp.data ?: emptyList()).map { card ->
                        decryptWith(card, key)
                    }
                    Log.d(TAG, "getAllOriginBankCards: Success size=${decryptedList.size}")
                    ResponseState.Success(decryptedList)
                } else {
                    resp
                }
            }
            .flowOn(coroutineDispatchers.ioDispatchers())
    }

    override suspend fun getDestinationBankCards(): Flow<List<DestinationCardEntity>> {
        return bankCardRepository.getDestinationBankCards().onEach { responseState ->
            responseState.forEach {
                // Bank lookups use the number before formatBankCardNumber inserts hyphens.
                it.bankName = configBanksUseCase.getBankName(it.cardNumber)
                it.bankIconUrl = configBanksUseCase.getBankIcon(it.cardNumber)
                it.cardNumber = formatBankCardNumber(it.cardNumber)
            }
        }
    }

    override fun formatBankCardNumber(cardNumber: String): String {
        // For example, "6037991234567890" becomes "6037-9912-3456-7890"; a 15-character input
        // gives a short last group, "1234-5678-9012-345"; an empty string stays empty.
        return cardNumber.chunked(4).joinToString("-")
    }

    override fun removeBankCardNumberSpaces(cardNumber: String): String {
        // Strips every hyphen, so "6037-9912-3456-7890" returns to its 16 digits.
        return cardNumber.replace("-", "")
    }

    private fun decrypt(bankCard: BankCardEntity) {
        val key = generalUseCase.sharedSecretKey

        // A null decrypt result becomes an empty string, which later clears expireDate and hands
        // an empty number to the bank lookups.
        bankCard.cardNumber = AesUtil.decrypt("", bankCard.cardNumber, key) ?: ""
        bankCard.expireDate = AesUtil.decrypt("", bankCard.expireDate, key) ?: ""

        // A four-digit expire date becomes "MM/YY"; anything else is cleared.
        val decryptedExpire = bankCard.expireDate
        // For example, a decrypted "0527" becomes "05/27", while "527" or "05/27" become an empty
        // string.
        bankCard.expireDate =
            if (decryptedExpire.isNotEmpty() && decryptedExpire.length == 4)
                "${decryptedExpire.take(2)}/${decryptedExpire.takeLast(2)}"
            else
                ""

        // Both lookups receive the decrypted, still unhyphenated card number.
        bankCard.bankIconUrl = configBanksUseCase.getBankIcon(bankCard.cardNumber)
        bankCard.bankName = configBanksUseCase.getBankName(bankCard.cardNumber)
    }

    /**
     * Performs the same transformation as decrypt but with a key the caller supplies, and returns
     * the same instance it changed.
     */
    private fun decryptWith(bankCard: BankCardEntity, key: String): BankCardEntity {
        val decryptedCardNumber = AesUtil.decrypt("", bankCard.cardNumber, key) ?: ""
        val decryptedExpireRaw = AesUtil.decrypt("", bankCard.expireDate, key) ?: ""

        bankCard.apply {
            cardNumber = decryptedCardNumber
            expireDate =
                if (decryptedExpireRaw.length == 4)
                    "${decryptedExpireRaw.take(2)}/${decryptedExpireRaw.takeLast(2)}"
                else
                    ""
            bankIconUrl = configBanksUseCase.getBankIcon(cardNumber)
            bankName = configBanksUseCase.getBankName(cardNumber)
        }
        return bankCard
    }
}
