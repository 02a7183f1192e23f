/*
 * Backs a close-credit transaction screen by running use-case queries on the IO dispatcher inside
 * viewModelScope and publishing their results as flows. getCreditTransactionList builds a query
 * map from optional ids and a from value, caches the returned paging stream and pushes each
 * PagingData into transactionList. getCloseCreditTransactionDetail forwards the balance responses
 * for one transaction into transactionBalancesFlow. Each call launches its own coroutine.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.transaction

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.domain.credit.CreditTransactionsUseCase
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CloseCreditTransactionListViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val closeCreditUseCase: CloseCreditUseCase,
    private val transactionsUseCase: CreditTransactionsUseCase,

    ) : ViewModel() {
    private val TAG = CloseCreditTransactionListViewModel::class.java.simpleName

    /**
     * Seeded with PagingData.empty(), so collectors see an empty list until the first page stream
     * arrives; only the latest PagingData is kept.
     */
    private val _transactionList =
        MutableStateFlow<PagingData<CloseCreditTransactionEntity>>(PagingData.empty())
    val transactionList: StateFlow<PagingData<CloseCreditTransactionEntity>> =
        _transactionList.asStateFlow()

    /**
     * Has no replay or buffer, so a ResponseState emitted while nothing collects is dropped, and
     * the UI must subscribe before calling getCloseCreditTransactionDetail.
     */
    private val _transactionBalancesFlow =
        MutableSharedFlow<ResponseState<WalletTransactionBalancesEntity>>()
    val transactionBalancesFlow = _transactionBalancesFlow.asSharedFlow()

    /**
     * Example: entranceBalanceId null, accountBalanceId "a1", from null gives
     * {accountBalanceId=a1, size=10, start=0}.
     */
    fun getCreditTransactionList(
        entranceBalanceId: String? = null,
        accountBalanceId: String?,
        from: String? = null,
    ) {

        Log.i(TAG, "getCreditTransactionList: entranceBalanceId: $entranceBalanceId")
        Log.i(TAG, "getCreditTransactionList: accountBalanceId: $accountBalanceId")
        Log.i(TAG, "getCreditTransactionList: from: $from")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            // Only the ids that were given go into the query; paging always starts at 0 with 10 items
            val queryMap = hashMapOf<String, String>()
            entranceBalanceId?.let { queryMap["balanceId"] = it }
            accountBalanceId?.let { queryMap["accountBalanceId"] = it }
            queryMap["size"] = "10"
            queryMap["start"] = "0"
            from?.let { queryMap["from"] = it }


            // cachedIn(this) ties the paging cache to this launched coroutine, a child of
            // viewModelScope, so it lives until the ViewModel is cleared.
            closeCreditUseCase.getCloseCreditTransactions(queryMap).cachedIn(this)
                .collect { transactions ->
                    _transactionList.emit(transactions)
                }
        }
    }

    fun getCloseCreditTransactionDetail(transactionId: String) {

        Log.i(TAG, "getCloseCreditTransactionDetail: transactionId: $transactionId")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {

            // Every ResponseState is passed on unchanged.
            walletBalanceUseCase.getWalletTransactionBalances(transactionId).collect {

                _transactionBalancesFlow.emit(it)
            }
        }
    }
}
