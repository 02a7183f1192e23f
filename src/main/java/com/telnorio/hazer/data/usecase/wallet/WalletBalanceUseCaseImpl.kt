/*
 * Implements the wallet use case by handing each call to the injected wallet repository. Most
 * methods return the repository's flow or local value unchanged. Two methods wrap the repository
 * flow in a new flow and forward every emission. getCredit saves the card manageable show status
 * before passing a success on. getWalletBalanceFromRemoteForPayment fills in each balance's expiry
 * in epoch milliseconds before emitting the success.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * All data access goes through the single injected repository; this class keeps no state of its
 * own apart from the log tag.
 */
class WalletBalanceUseCaseImpl @Inject constructor(private val walletRepository: WalletBalanceAndTransactionRepository) :
    WalletBalanceUseCase {
    private val TAG = WalletBalanceUseCaseImpl::class.java.simpleName
    /**
     * Returns the repository flow directly, so loading, error and success states arrive exactly as
     * the repository emits them.
     */
    override suspend fun getWalletBalanceFromRemote(walletBalanceRequestModel: WalletBalanceRequestModel)
    : Flow<ResponseState<WalletBalanceEntity>> {
        return walletRepository.getBalanceFromRemote(walletBalanceRequestModel)
    }

    override suspend fun getWalletTransactionBalances(transactionId: String): Flow<ResponseState<WalletTransactionBalancesEntity>> {
        return walletRepository.getWalletTransactionBalances(transactionId)
    }

    /**
     * May return null when the repository has no stored balance; callers must handle that case.
     */
    override suspend fun getAllWalletBalanceFromLocal(): WalletBalanceEntity? {
        return walletRepository.getAllWalletBalanceFromLocal()
    }

    override fun getLinkedCardFromLocal(): WalletLinkedCardEntity? {
        return walletRepository.getLinkedCardFromLocal()
    }

    override suspend fun getCreditRules(): Flow<ResponseState<CreditRulesEntity>> {
        return walletRepository.getCreditRules()
    }

    /**
     * Nothing runs until the returned flow is collected, and each new collection calls the
     * repository again.
     */
    override suspend fun getCredit(): Flow<ResponseState<CreditEntity>> {
        return flow {

            Log.i(TAG, "getCredit: ")
            walletRepository.getCredit().collect { it ->
                Log.i(TAG, "getCredit: response state status : $it")
                // Only success states persist the show status; loading and error states are
                // forwarded without touching the stored value.
                if (it is ResponseState.Success) {
                    Log.i(
                        TAG,
                        "getCredit: response state success : going to save card showing status in data store "
                    )
                    // A success with null data stores false, so the stored status is never left
                    // unset after a success.
                    val status = it.data?.cardManageableShowStatus ?: false
                    // Saving happens before the emit, so a collector that reacts to the success
                    // can already read the new status.
                    walletRepository.saveCardManageableShowStatus(status)
                    emit(it)
                } else {
                    Log.i(
                        TAG,
                        "getCredit: other emission from remote source , error and loading "
                    )
                    emit(it)
                }
            }

        }
    }

    override suspend fun getCreditContract(): Flow<ResponseState<CreditRulesEntity>> {
        return walletRepository.getContract()
    }

    override suspend fun registerCredit(registerCreditRemoteRequest: RegisterCreditRemoteRequest): Flow<ResponseState<Any>> {
        return walletRepository.registerCredit(registerCreditRemoteRequest)
    }

    override suspend fun verifyRules(): Flow<ResponseState<Any>> {
        return walletRepository.verifyRule()
    }

    override suspend fun verifyContract(): Flow<ResponseState<Any>> {
        return walletRepository.verifyContract()
    }

    override suspend fun activeCredit(): Flow<ResponseState<ActiveCreditEntity>> {
        return walletRepository.activeCredit()
    }

    override suspend fun activeGiftBalance(walletBalanceId: WalletBalanceId): Flow<ResponseState<ActiveGiftBalanceEntity>> {
        return walletRepository.activeGiftBalance(walletBalanceId)
    }

    /**
     * Unlike getWalletBalanceFromRemote, the success data here is changed before it reaches the
     * collector.
     */
    override suspend fun getWalletBalanceFromRemoteForPayment(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>> {
        // The flow is cold, so each collection asks the repository again and repeats the
        // conversion.
        return flow {
            walletRepository.getWalletBalanceFromRemoteForPayment(walletBalanceRequestModel)
                .collect {
                    if (it is ResponseState.Success) {
                        // The converted copy is what is emitted, and it is wrapped in a new
                        // Success rather than reusing the incoming state.
                        val copy = it.data?.copy()
                        // Convert each balance's expiry timestamp to epoch millis
                        copy?.balances
                            ?.forEach { item ->
                                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                // A balance with a null expts keeps whatever exptInMil it already
                                // had. The pattern has no zone, so the time is read in the
                                // device's default time zone. Text after the seconds, such as
                                // fractions or a zone suffix, is ignored by this parse. Input that
                                // does not match throws a ParseException, which ends the flow with
                                // that exception instead of emitting a state.
                                item.expts?.let { expiryTimestamp ->
                                    item.exptInMil = sdf.parse(expiryTimestamp)?.time ?: 0L
                                    Log.i(
                                        TAG,
                                        "getWalletBalanceFromRemoteForPayment: item : exptInMil : ${item.exptInMil}"
                                    )
                                }
                            }

                        // The success is emitted only after every balance has been processed, and
                        // a null data or balances list skips the conversion and is emitted as is.
                        emit(ResponseState.Success(copy))
                    } else emit(it)

                }

        }
    }
}
