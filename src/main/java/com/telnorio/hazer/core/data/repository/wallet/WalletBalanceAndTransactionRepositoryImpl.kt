/*
 * Fetches wallet balances, transactions, transfer history and credit data from
 * AccountWalletWebService and wraps each result in a ResponseState flow, usually emitting Loading
 * first and then either the mapped result from responseMapper or an Error built by errorMapper.
 * Balance fetches keep a wallet balance in memory and persist the full balance, the main balance
 * value and any linked card through DataStoreHelper, while failed fetches clear both the memory
 * and stored balance. getWalletBalanceInMemoryOrLocal reads that cache back, falls back to
 * storage, and overlays the stored main balance onto the main entry. Each flow is cold, so its
 * request runs only when, and every time, the flow is collected.
 */
package com.telnorio.hazer.core.data.repository.wallet

import android.util.Log

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.wallet.toActiveCreditEntity
import com.telnorio.hazer.core.data.extension.wallet.toActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.extension.wallet.toBankCardsTransactionEntity
import com.telnorio.hazer.core.data.extension.wallet.toCreditEntity
import com.telnorio.hazer.core.data.extension.wallet.toCreditRulesEntity
import com.telnorio.hazer.core.data.extension.wallet.toWalletBalancesEntity
import com.telnorio.hazer.core.data.extension.wallet.toWalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.extension.wallet.toWalletTransactionEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.data.source.remote.webService.AccountWalletWebService

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The web service is internal rather than private, so code in the same module outside this class,
 * such as the calculateAmount extension used by calculate, can call it.
 */
class WalletBalanceAndTransactionRepositoryImpl @Inject constructor(
    internal val accountWalletWebService : AccountWalletWebService,
    private val dataStoreHelper : DataStoreHelper
) : BaseRepository(),WalletBalanceAndTransactionRepository{

    /**
     * Last wallet balance set by getBalance or getBalanceFromRemote, or loaded from storage by
     * getWalletBalanceInMemoryOrLocal; null means nothing is cached. Any failed balance fetch and
     * removeBalanceFromMemoryAndLocal reset it to null, so the next read falls back to storage.
     */
    private var walletBalanceInMemory : WalletBalanceEntity? = null
    /**
     * The tag comes from the interface's simple name, so log lines here carry the interface name,
     * not this implementation's.
     */
    val TAG = WalletBalanceAndTransactionRepository::class.java.simpleName

    /**
     * Same steps as getBalance but declared suspend: emit Loading, request the balance map, update
     * memory and storage, then emit the mapped result.
     */
    override suspend fun getBalanceFromRemote(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>> = flow {
        Log.i(TAG, "getBalanceFromRemote: ")
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getWalletBalance(walletBalanceRequestModel.getWalletBalanceMap())
            if (response.isSuccessful) {
                // The let block runs only when the body carries data; a successful response
                // without data leaves memory and storage untouched.
                response.body()?.result?.data.apply {
                    this?.let {
                        walletBalanceInMemory = this.toWalletBalancesEntity()
                        // Converts the balances again and stores the value of the first entry
                        // whose main flag is true; getWalletBalanceInMemoryOrLocal later overlays
                        // this value onto the main entry.
                        dataStoreHelper.saveWalletMainBalance(response.body()?.result?.data?.balances?.toWalletBalancesEntity()?.find { it.main == true }?.value.toString())
                        dataStoreHelper.saveWalletBalance(this.toWalletBalancesEntity())
                        val linkedCard =
                            this.balances.find { it.linkedCard != null }?.toWalletBalancesEntity()?.linkedCard
                        linkedCard?.let {
                            dataStoreHelper.saveLinkedCard(linkedCard)
                        }
                    }
                }
            } else {
                Log.d(TAG, "getBalanceFromRemote: wallet response is not successful , make it null")
                // An unsuccessful HTTP response drops both copies, so a later read from memory or
                // storage ends in LocalException instead of showing old figures.
                walletBalanceInMemory = null
                dataStoreHelper.removeWalletBalance()
            }
            // The data is converted once more for the emitted value, separately from the copies
            // kept in memory and storage.
            emit(responseMapper(response, response.body()?.result?.data?.toWalletBalancesEntity()))

        } catch(e: Exception) {
            Log.e(TAG, "getBalanceFromRemote: catch ", e)
            e.printStackTrace()
            // Any thrown exception, whether from the network or from conversion, clears memory and
            // storage before the Error is emitted.
            walletBalanceInMemory = null
            dataStoreHelper.removeWalletBalance()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Non-suspend version of getBalanceFromRemote with the same cache and storage updates and the
     * same failure handling.
     */
    override fun getBalance(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>> = flow {
        Log.i(TAG, "getBalance: ")
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getWalletBalance(walletBalanceRequestModel.getWalletBalanceMap())
            if (response.isSuccessful) {
                response.body()?.result?.data.apply {
                    this?.let {
                        walletBalanceInMemory = this.toWalletBalancesEntity()
                        dataStoreHelper.saveWalletMainBalance(response.body()?.result?.data?.balances?.toWalletBalancesEntity()?.find { it.main == true }?.value.toString())
                        dataStoreHelper.saveWalletBalance(this.toWalletBalancesEntity())
                        val linkedCard =
                            this.balances.find { it.linkedCard != null }?.toWalletBalancesEntity()?.linkedCard
                        linkedCard?.let {
                            dataStoreHelper.saveLinkedCard(linkedCard)
                        }
                    }
                }
            } else {
                Log.d(TAG, "getBalanceFromRemote: wallet response is not successful , make it null")
                walletBalanceInMemory = null
                dataStoreHelper.removeWalletBalance()
            }
            val finalResponse = response.body()?.result?.data?.toWalletBalancesEntity()
            emit(responseMapper(response,finalResponse))

        } catch(e: Exception) {
            Log.e(TAG, "getBalanceFromRemote: catch ", e)
            e.printStackTrace()
            walletBalanceInMemory = null
            dataStoreHelper.removeWalletBalance()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Unlike getBalance, a successful response refreshes only the stored main balance and linked
     * card; the in-memory entity and the stored full balance stay as they were. Because
     * getWalletBalanceInMemoryOrLocal overlays the stored main value onto the cached entity, the
     * new main balance still shows there. Failures clear memory and storage as in getBalance.
     */
    override fun getWalletBalanceFromRemoteForPayment(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>> = flow {
        Log.i(TAG, "getWalletBalanceFromRemoteForPayment: walletBalance in mem $walletBalanceInMemory")
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getWalletBalance(walletBalanceRequestModel.getWalletBalanceMap())
            if (response.isSuccessful) {
                response.body()?.result?.data.apply {
                    this?.let {
                        Log.d(TAG, "getWalletBalanceFromRemoteForPayment: success walletBalance in mem $walletBalanceInMemory")
                        dataStoreHelper.saveWalletMainBalance(response.body()?.result?.data?.balances?.toWalletBalancesEntity()?.find { it.main == true }?.value.toString())
                        val linkedCard = this.balances.find { it.linkedCard != null }?.toWalletBalancesEntity()?.linkedCard
                        linkedCard?.let {
                            dataStoreHelper.saveLinkedCard(linkedCard)
                        }
                    }
                }
            } else {
                Log.d(TAG, "getWalletBalanceFromRemoteForPayment: wallet response is not successful , make it null")
                walletBalanceInMemory = null
                dataStoreHelper.removeWalletBalance()
            }
            emit(responseMapper(response, response.body()?.result?.data?.toWalletBalancesEntity()))

        } catch(e: Exception) {
            Log.e(TAG, "getWalletBalanceFromRemoteForPayment: catch ", e)
            e.printStackTrace()
            walletBalanceInMemory = null
            dataStoreHelper.removeWalletBalance()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Fetches the balances tied to one transaction id and maps them; no cache or storage is
     * touched.
     */
    override suspend fun getWalletTransactionBalances(transactionId: String): Flow<ResponseState<WalletTransactionBalancesEntity>> = flow {
        Log.i(TAG, "getWalletTransactionBalances: ")
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getWalletTransactionBalances(transactionId)
            Log.i(TAG, "getWalletTransactionBalances: res: ${response.body()?.result?.data?.toString()}")
            emit(responseMapper(response, response.body()?.result?.data?.toWalletTransactionBalancesEntity()))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getWalletTransaction(map: Map<String, String>): Flow<ResponseState<List<WalletTransactionEntity>>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getWalletTransactions(map)
            Log.i(TAG, "getWalletTransaction: res: ${response.body()?.result?.data?.toString()}")
            Log.i(TAG, "getWalletTransaction: res: $response")
            // The !! throws NullPointerException when the body or its data is null; the catch
            // below turns that into an Error through errorMapper.
            emit(responseMapper(response, (response.body()?.result?.data)!!.toWalletTransactionEntity()))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun calculate(value: String,balances:String?,walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<CalculateAmountEntity>> {
        // The calculation is delegated to calculateAmount, the extension on this repository, so it
        // calls the web service through it.
        return calculateAmount(value, balances, walletBalanceRequestModel)
    }

    override suspend fun getCreditRules(): Flow<ResponseState<CreditRulesEntity>> = flow {
        try {
            // Waits 5000 ms before the request and emits no Loading state, so collectors receive
            // nothing for at least five seconds.
            delay(5000)
            val response = accountWalletWebService.getCreditRules()
            Log.i(TAG, "getCreditRules: response : $response")
            emit(responseMapper(response, response.body()?.result?.data?.toCreditRulesEntity()))

        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Uses the same CreditRulesEntity mapping as getCreditRules, but with no delay, and like it
     * emits no Loading.
     */
    override suspend fun getContract(): Flow<ResponseState<CreditRulesEntity>> = flow {
        try {
            val response = accountWalletWebService.getCreditContract()
            Log.i(TAG, "getContract: response : $response")
            emit(responseMapper(response, response.body()?.result?.data?.toCreditRulesEntity()))

        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    override suspend fun getCredit(): Flow<ResponseState<CreditEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getCredit()
            Log.i(TAG, "getCreditRules: response : $response")

            if(response.isSuccessful) {
                // A successful response whose data or status is null stores an empty string, not
                // the UNKNOWN status.
                dataStoreHelper.saveCreditStatus(response.body()?.result?.data?.status ?: "")
            }else{
                // An unsuccessful response stores the unknown status
                dataStoreHelper.saveCreditStatus(HomeBalanceEntity.CreditStatus.UNKNOWN.toString())
            }
            // Either way the response is passed to responseMapper
            emit(responseMapper(response, response.body()?.result?.data?.toCreditEntity()))

        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Only the response is passed to responseMapper, with no mapped data, which is why the flow is
     * typed Any.
     */
    override suspend fun registerCredit(registerCreditRemoteRequest: RegisterCreditRemoteRequest): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.registerCredit(registerCreditRemoteRequest)
            emit(responseMapper(response))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Same shape as registerCredit: Loading, then the one-argument responseMapper result, or an
     * Error on exception.
     */
    override suspend fun verifyRule(): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.verifyRules()
            emit(responseMapper(response))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Same shape as verifyRule, calling the contract verification endpoint instead.
     */
    override suspend fun verifyContract(): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.verifyContract()
            emit(responseMapper(response))

        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Sends the balance id to activate a gift balance and maps the returned data; the cached and
     * stored wallet balance are not updated here.
     */
    override suspend fun activeGiftBalance(walletBalanceId: WalletBalanceId): Flow<ResponseState<ActiveGiftBalanceEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.activeGiftBalance(walletBalanceId)
            emit(responseMapper(response, response.body()?.result?.data?.toActiveGiftBalanceEntity()))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }

    /**
     * Activates credit and maps the result; like activeGiftBalance, it leaves the cached balance
     * and the stored credit status unchanged.
     */
    override suspend fun activeCredit(): Flow<ResponseState<ActiveCreditEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.activeCredit()
            emit(responseMapper(response, response.body()?.result?.data?.toActiveCreditEntity()))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e), null))
        }
    }


    /**
     * Non-suspend read of whatever linked card DataStoreHelper holds, as last saved by a balance
     * fetch.
     */
    override fun getLinkedCardFromLocal(): WalletLinkedCardEntity? {
        return dataStoreHelper.getLinkedCard()
    }

    /**
     * Reads the stored full balance directly, without touching walletBalanceInMemory or applying
     * the main-balance overlay.
     */
    override suspend fun getAllWalletBalanceFromLocal(): WalletBalanceEntity? {
        return dataStoreHelper.getWalletBalance()
    }

    override suspend fun getTransferTransactions(map: Map<String, String>): Flow<ResponseState<List<TransferTransactionEntity>>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = accountWalletWebService.getTransferTransactions(map)
            Log.i(TAG, "getBankCardsTransaction: ${response.body()?.result?.data?.toString()}")
            Log.i(TAG, "getBankCardsTransaction: $response")
            // As in getWalletTransaction, a null body or data throws here and ends up as an Error.
            emit(responseMapper(response, (response.body()?.result?.data)!!.toBankCardsTransactionEntity()))
        } catch(e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Serves the balance without a network call: memory first, then storage, otherwise an Error
     * carrying LocalException.
     */
    override suspend fun getWalletBalanceInMemoryOrLocal(): Flow<ResponseState<WalletBalanceEntity>> = flow{
        emit(ResponseState.Loading)
        // With no stored main balance this defaults to "0", so the main entry shows 0. A stored
        // value written from a missing main entry is the text "null", which is not a number, so the
        // main entry keeps its cached value.
        val walletBalanceMainValue = dataStoreHelper.getWalletMainBalance() ?: "0"

        Log.i(TAG, "getWalletBalanceInMemoryOrLocal: ")
        if(walletBalanceInMemory == null) {
            Log.d(TAG, "getWalletBalanceInMemoryOrLocal: if in memory is null")

            if(dataStoreHelper.getWalletBalance() != null) {
                // Reads storage a second time and fills the memory cache, so later calls skip
                // storage until the cache is cleared.
                walletBalanceInMemory = dataStoreHelper.getWalletBalance()
                Log.i(TAG, "getWalletBalanceInMemoryOrLocal: wallet main balance : $walletBalanceMainValue")
                walletBalanceInMemory?.copy()?.apply {
                    // Example: a stored main value of "1500" becomes 1500L on the first entry
                    // flagged main; "12.5" gives no Long, so that entry keeps its cached value.
                    walletBalanceMainValue.toLongOrNull()?.let { mainValue -> balances?.find { it.main ?: false }?.value = mainValue }
                }.run {
                    emit(ResponseState.Success(this))
                }
            }else{
                ResponseState.Error<WalletBalanceEntity>(LocalException()).apply {
                    emit(this)
                }
            }
        }else{
            Log.d(TAG, "getWalletBalanceInMemoryOrLocal:  else $walletBalanceInMemory")
            Log.i(TAG, "getWalletBalanceInMemoryOrLocal: wallet main balance : $walletBalanceMainValue")
            // Same overlay as above, on the cached entity; the main value is read from storage on
            // every call, so a refresh by getWalletBalanceFromRemoteForPayment shows up here.
            walletBalanceInMemory?.copy()?.apply {
                walletBalanceMainValue.toLongOrNull()?.let { mainValue -> balances?.find { it.main ?: false }?.value = mainValue }
            }.run {
                emit(ResponseState.Success(this))
            }
        }
    }

    /**
     * Afterwards getWalletBalanceInMemoryOrLocal emits a LocalException error until a balance
     * fetch succeeds again.
     */
    override fun removeBalanceFromMemoryAndLocal() {
        Log.i(TAG, "removeBalanceFromMemoryAndLocal: ")
        dataStoreHelper.removeWalletBalance()
        walletBalanceInMemory = null
    }

    /**
     * Persists the show flag through DataStoreHelper; nothing else in this repository reads it
     * back.
     */
    override fun saveCardManageableShowStatus(show:Boolean) {
        Log.i(TAG, "saveCardManageableShowStatus: ")
        dataStoreHelper.saveAccessibilityEwanoCard(show)
    }
}
