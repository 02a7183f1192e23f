/*
 * Supplies the wallet transactions screen with data from two use cases: a paged list of
 * transactions from last year up to today, and the balances of one chosen transaction. Both are
 * loaded on the IO dispatcher inside viewModelScope and published through read-only flows. The
 * list goes through a StateFlow that starts as empty paging data. The balances go through a
 * SharedFlow with no replay, so only collectors already subscribed see each result. showLoading
 * starts true and is not changed by the code here.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import com.telnorio.hazer.ui.fragments.transactions.tabs.TransactionsCallBacks
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WalletTransactionsFragmentVM @Inject constructor(
    private val transactionUseCase: TransactionUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Uses the class's simple name as the tag for the Log calls below.
     */
    private val TAG = WalletTransactionsFragmentVM::class.java.simpleName

    private val _showLoading = MutableStateFlow(true)
    val showLoading = _showLoading.asStateFlow()
    var callBacks: TransactionsCallBacks?= null

    /**
     * Starting from empty paging data lets the screen collect the list before the first load
     * finishes.
     */
    private val _transactionList = MutableStateFlow<PagingData<WalletTransactionEntity>>(PagingData.empty())
    val transactionList = _transactionList.asStateFlow()
    /**
     * Holds the running list loader so that a new query can cancel the old one.
     */
    private var transactionListJob: Job? = null
    /**
     * Remembers the last transaction whose balances were requested. It is public and mutable, so
     * the screen can also write to it.
     */
    val mTransactionId = MutableStateFlow("")

    /**
     * Has no replay or buffer, so emit suspends until every current subscriber has received the
     * value, and a value emitted while nobody collects is lost.
     */
    private val _transactionBalancesFlow = MutableSharedFlow<ResponseState<WalletTransactionBalancesEntity>>()
    val transactionBalancesFlow = _transactionBalancesFlow.asSharedFlow()

    /**
     * The query asks for pages of 20, with all values sent as strings. A null orderType becomes an
     * empty string, so the "orderType" key is always present.
     */
    fun getWalletTransactionList(orderType: String? = null) {
        Log.i(TAG, "getTransactionList: ")
        val queryMap = hashMapOf<String, String>().apply {
            this["from"] = AppUtils.castPersianNumbersToEnglishNumbers(DateTimeUtils().getLastYearDateTime(true))
            this["to"] = AppUtils.castPersianNumbersToEnglishNumbers(DateTimeUtils().getTodayDateTime(false))
            this["orderType"] = orderType.orEmpty()
            this["size"] = "20"
        }

        // Runs on the IO dispatcher; cachedIn(this) ties the paging cache to this launched
        // coroutine, so it lives until viewModelScope is cleared, and each call cancels the
        // earlier collector before starting another.
        transactionListJob?.cancel()
        transactionListJob = viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            transactionUseCase.getWalletTransaction(queryMap)
                .cachedIn(this)
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _transactionList.emit(it)
                    }
                }
        }
    }

    fun getWalletTransactionBalances(transactionId: String) {
        Log.i(TAG, "getWalletTransactionBalances: ")
        // The id is stored before the request starts, so the screen can tell which transaction the
        // incoming balances belong to.
        mTransactionId.value = transactionId

        // No Job is kept here, so earlier requests are not cancelled and each launched collector
        // emits its own results into the shared flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            walletBalanceUseCase.getWalletTransactionBalances(transactionId)
                .collect {
                    _transactionBalancesFlow.emit(it)
                }
        }
    }
}
