/*
 * Wraps the hub repository's card-transfer calls and adds two steps of its own: checking a
 * verification deep link before re-inquiring a source card, and decrypting and formatting transfer
 * cards as they stream from the repository. Decryption uses the shared secret key from
 * GeneralUseCase. Bank icon and name come from ConfigBanksUseCase, keyed by the decrypted card
 * number, so decryption must come first.
 */
package com.telnorio.hazer.data.usecase.hub

import android.content.Context

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.repository.hub.HubRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.hub.HubUseCase
import com.telnorio.hazer.util.security.AesUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class HubUseCaseImpl @Inject constructor(
    private val hubRepository: HubRepository,
    private val generalUseCase: GeneralUseCase,
    private val configBanksUseCase: ConfigBanksUseCase,
    private val context: Context
) : HubUseCase {

    override suspend fun addTransferCard(hubAddCardRequest: HubAddCardRequest) =
        hubRepository.addCardForCardTransfer(hubAddCardRequest)

    override suspend fun getTransferCardsList() =
        hubRepository.getTransferCardsList("TRANSFER")

    override suspend fun inquirySourceCard(sourceBankCardId: String) =
        hubRepository.inquirySourceCard(sourceBankCardId)

    override suspend fun verifyCard(sourceBankCardId: String, verifyResultDeepLink: String) = flow {
        // substring(7) drops the leading "prefix:", leaving the scheme-and-host string that the
        // link must start with.
        val VERIFY_DEEPLINK_PREFIX = "prefix:ewano://transfer.from.hub/".substring(7)
        // Each failed check emits a single Error state and ends the flow. The repository is only
        // called when the link has the prefix and its result is "true".
        if (verifyResultDeepLink.startsWith(VERIFY_DEEPLINK_PREFIX).not()) {
            emit(ResponseState.Error(LocalException()))
            return@flow
        }

        // the value after "=" in the deep link is the verify result;
        // anything other than "true" counts as a failed verification
        if (verifyResultDeepLink.split("=").getOrNull(1) != "true") {
            emit(
                ResponseState.Error(
                    LocalException(
                        errorMessage = context.getString(R.string.not_success_functionality)
                    )
                )
            )
            return@flow
        }
        // Every state the inquiry emits is forwarded as it arrives.
        hubRepository.inquirySourceCard(sourceBankCardId).collect {
            emit(it)
        }
    }

    /**
     * Mutates the entity in place and returns nothing. The bank lookups below read the already
     * decrypted cardNumber.
     */
    private fun decryptCard(card: BankCardEntity) {
        card.apply {
            this.cardNumber = AesUtil.decrypt(
                "",
                card.cardNumber,
                generalUseCase.sharedSecretKey
            ).orEmpty()
            this.expireDate = AesUtil.decrypt(
                "",
                card.expireDate,
                generalUseCase.sharedSecretKey
            ).orEmpty()
            // Only a four-character decrypted date is reformatted, so "0527" becomes "05/27". Any
            // other length, including the empty string from a null decrypt, clears the date.
            if (expireDate.isNotEmpty() && expireDate.length == 4)
                this.expireDate = expireDate.take(2)
                    .plus("/").plus(expireDate.takeLast(2))
            else this.expireDate = ""
            this.bankIconUrl = configBanksUseCase.getBankIcon(this.cardNumber)
            this.bankName = configBanksUseCase.getBankName(this.cardNumber)
        }
    }

    override suspend fun getDecodedTransferCardsList() =
        hubRepository.getTransferCardsList("TRANSFER").onEach {
            // Each emitted response has its cards decrypted before collectors see it. A response
            // with null data passes through unchanged.
            it.data?.forEach { card -> decryptCard(card) }
        }
}
