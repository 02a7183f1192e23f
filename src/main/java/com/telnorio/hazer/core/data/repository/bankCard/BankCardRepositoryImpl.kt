/*
 * Reads and changes bank cards through BankCardWebService, and reads card rules from the app
 * config. Most methods return a cold Flow. When it is collected, it emits Loading, calls one
 * endpoint, and then emits either the response passed through the inherited responseMapper or an
 * Error built by errorMapper if anything throws. Destination cards come from the profile stored by
 * DataStoreHelper, not from the network. The two non-suspend methods at the end read transfer
 * limits and OTP timing straight from the config held by ConfigSharedUseCase. No request runs
 * until a caller collects the flow, and each new collection repeats the request.
 */
package com.telnorio.hazer.core.data.repository.bankCard

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.bankCard.toBankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.extension.bankCard.toBankCardBalanceEntity
import com.telnorio.hazer.core.data.extension.bankCard.toBankCardEntities
import com.telnorio.hazer.core.data.extension.bankCard.toBankCardEntity
import com.telnorio.hazer.core.data.extension.bankCard.toDestinationBanCardFullNameEntity
import com.telnorio.hazer.core.data.extension.bankCard.toIbnEntity
import com.telnorio.hazer.core.data.extension.bankCard.toUpdatedVerifiedBankCardRequest
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.config.BankEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.webService.BankCardWebService
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BankCardRepositoryImpl @Inject constructor(
    private val bankCardWebService: BankCardWebService,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), BankCardRepository {
    /**
     * Built from the runtime class, so a subclass would log under its own simple name rather than
     * this one.
     */
    private val TAG: String = this::class.java.simpleName

    /**
     * The card id is passed as its own argument and the entity is converted into the request body.
     * Any returned data is mapped to a BankCardEntity.
     */
    override suspend fun updateTransferBankCard(
        updateOriginBankCardRequest: UpdatedHubBankCardEntity
    ): Flow<ResponseState<BankCardEntity>> {
        return flow {
            try {
                // Loading always comes first, so a collector sees a progress state before the
                // request starts and before any result or error.
                emit(ResponseState.Loading)
                val response = bankCardWebService.updateVerifiedBanKCard(
                    updateOriginBankCardRequest.id,
                    updateOriginBankCardRequest.toUpdatedVerifiedBankCardRequest()
                )
                // successData is null whenever the body, result or data is missing. What the
                // emitted state holds in that case is decided by responseMapper.
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardEntity()
                    )
                )
            } catch (e: Exception) {
                // Any exception from the request or the mapping ends the flow with one Error state
                // instead of reaching the collector as a thrown exception.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


    /**
     * The request object goes to the endpoint unchanged. The reply is mapped the same way as in
     * the update methods.
     */
    override suspend fun addOriginBankCard(newOriginBankCardRequest: NewOriginBankCardRequest): Flow<ResponseState<BankCardEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = bankCardWebService.addOriginBankCard(newOriginBankCardRequest)
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


    override suspend fun updateOriginBankCard(updateOriginBankCardRequest: UpdateOriginBankCardRequest): Flow<ResponseState<BankCardEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response =
                    bankCardWebService.updateOriginBankCard(updateOriginBankCardRequest)

                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * No successData is given, so the emitted state carries only what responseMapper takes from
     * the raw response.
     */
    override suspend fun deleteOriginBankCard(bankCardId: String): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response =
                    bankCardWebService.deleteOriginBankCard(bankCardId)
                emit(responseMapper(response = response))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


    /**
     * Differs from getOriginBankCards only in the endpoint called. Both map the list with
     * toBankCardEntities.
     */
    override suspend fun getTransferBankCards(): Flow<ResponseState<List<BankCardEntity>>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = bankCardWebService.getVerifiedBankCardList()

                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardEntities()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = bankCardWebService.getOriginBankCardsList()

                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardEntities()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
    /**
     * Unlike the other flows, there is no Loading state and no try block. A failure while reading
     * the profile reaches the collector as an exception.
     */
    override suspend fun getDestinationBankCards(): Flow<List<DestinationCardEntity>> {
        return flow {
            val destinationCards = arrayListOf<DestinationCardEntity>()
            // The profile flow sends the stored profile once and completes; its destination cards
            // are what this list holds.
            dataStoreHelper.getProfileAsync().collect(DestinationCardsCollector(destinationCards))

            // A profile with no destination cards emits an empty list.
            emit(destinationCards)
        }
    }

    override suspend fun getOwnerCardFullName(
        cardId: String,
        destination: String
    ): Flow<ResponseState<DestinationBanCardFullNameEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                Log.i(TAG, "getOwnerCardFullName: $cardId   $destination")

                val response = bankCardWebService.getOwnerCardFullName(cardId, destination)
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toDestinationBanCardFullNameEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * Same pattern as the other requests, with extra logging on entry and on failure. The failure
     * log includes the exception.
     */
    override suspend fun getBankCardAesSecurityKey(bankCardId: String): Flow<ResponseState<BankCardAesSecurityKeyEntity>> {
        return flow {
            try {
                Log.i(TAG, "getBankCardAesSecurityKey:  loading ")
                emit(ResponseState.Loading)
                val response = bankCardWebService.getBankCardAesSecurityKey(bankCardId)
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardAesSecurityKeyEntity()
                    )
                )
            } catch (e: Exception) {
                Log.e(TAG, "getBankCardAesSecurityKey: error ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getBankCardOtpByCardIdWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response =
                    bankCardWebService.getBankCardOtpByCardIdWithTarget(cardOtpRequest.toMutableMap())
                emit(responseMapper(response = response))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getBankCardOtpByCardPanWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response =
                    bankCardWebService.getBankCardOtpByCardPanWithTarget(cardOtpRequest.toMutableMap())
                emit(responseMapper(response = response))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getBankCardOtp(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response =
                    bankCardWebService.getBankCardOtp(cardOtpRequest.toMutableMap())
                emit(responseMapper(response = response))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


    /**
     * All four values are passed straight to the endpoint, and any returned data is mapped with
     * toBankCardBalanceEntity.
     */
    override suspend fun getBankCardBalance(
        cvv2: String,
        secondPassword: String,
        bankCardId: String,
        amount: Long
    ): Flow<ResponseState<BankCardBalanceEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = bankCardWebService.getBankCardBalance(
                    cvv2,
                    secondPassword,
                    bankCardId,
                    amount
                )
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toBankCardBalanceEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getIbn(pan: String, id: String): Flow<ResponseState<IbnEntity>> {
        return flow {
            Log.d(TAG, "getIbn: ")
            try {
                emit(ResponseState.Loading)
                // A non-empty pan selects the pan lookup. An empty pan falls back to the id
                // lookup, even when id is empty too. For example, pan "" with id "42" queries by
                // id "42".
                val response =
                    if (pan.isNotEmpty()) bankCardWebService.getIbnFromCardNumberWithPan(pan)
                    else bankCardWebService.getIbnFromCardNumberWithId(id)
                emit(
                    responseMapper(
                        response = response,
                        successData = response.body()?.result?.data?.toIbnEntity()
                    )
                )
                // Runs only after emit returns, that is, after the collector has handled the
                // success state.
                Log.d(TAG, "getIbn: success")
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
                Log.d(TAG, "getIbn: error")
            }
        }
    }

    /**
     * Returns (transfer allowed, minimum amount, maximum amount). Every path that rejects the card
     * returns (false, 0, Long.MAX_VALUE).
     */
    override fun getTransferFromBankCardPossibilityAndMinimumAmount(bankCardNumber: String): Triple<Boolean, Long, Long> {
        // Fewer than six characters cannot supply the six-digit prefix that the bank lookup needs.
        if (bankCardNumber.length < 6) return Triple(false, 0L, Long.MAX_VALUE)

        // Stays empty unless some bank's panList holds the prefix with a non-null bankCode.
        var bankCode = ""

        // The first six digits of the card number identify the issuing bank.
        configSharedUseCase.getConfigFromMemoryOrLocal().banks?.forEach { bankEntity: BankEntity ->
            if (bankEntity.panList?.contains(bankCardNumber.take(6)) == true) {
                // The loop does not stop at a match, so when several banks list the same prefix,
                // the last one wins. For example, "1234567890123456" gives prefix "123456". A bank
                // with that entry and bankCode "B1" sets bankCode to "B1". A matching bank with a
                // null bankCode sets it to empty.
                bankCode = bankEntity.bankCode ?: ""
            }
        }

        // No bank matched the prefix, so the card is treated as not allowed for transfer.
        if (bankCode.isEmpty()) return Triple(false, 0L, Long.MAX_VALUE)

        // The config is fetched again here. The first provider whose bankId equals bankCode
        // decides the result, and a null provider list falls through to the rejection below.
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardTransfer.cardTransferCoreConfig.cardTransferProviders?.forEach {
            if (it.bankId == bankCode) {
                val minAmount = it.minAmount
                val maxAmount = it.maxAmount
                // This return inside the forEach lambda exits the whole function. Null limits
                // widen to the full range: minAmount null with maxAmount 5000 gives (true, 0,
                // 5000).
                return Triple(true, minAmount ?: 0L, maxAmount ?: Long.MAX_VALUE)
            }
        }
        // Reached when the bank is known but no transfer provider is configured for it.
        return Triple(false, 0L, Long.MAX_VALUE)
    }

    /**
     * true reads the OTP time from the card transfer config. false reads it from the card balance
     * config.
     */
    override fun getTransferOtpTime(isTransfer: Boolean): Long {
        if (isTransfer) {
            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardTransfer.cardTransferCoreConfig.apply {
                // The return inside apply leaves the function directly with cardOtpTime, and the
                // value apply would produce is never used.
                return this.cardOtpTime
            }
        } else {
            configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardBalance.cardBalanceCoreConfig.apply {
                return this.cardOtpTime
            }
        }
    }

}
