/*
 * Turns the user's chosen filters into query maps and loads paged wallet transactions, paged
 * transfer transactions and the balances of one transaction, exposing each result as a flow for
 * the UI. Callers fill filterMap (and typeState for transfers) before calling a load method, which
 * reads them at call time. Each load launches on the IO dispatcher in viewModelScope and collects
 * the use-case flow until the scope ends. A second call starts another collector alongside the
 * first.
 */
package com.telnorio.hazer.ui.fragments.transactions

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.data.source.entity.config.FilterCategory
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FilterResultViewModel @Inject constructor(
    private val transactionUseCase: TransactionUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = FilterResultViewModel::class.java.simpleName
    /**
     * Each category holds the selected strings; the date categories use their last non-empty
     * entry, while type and status have all entries joined into one value.
     */
    var filterMap: MutableMap<FilterCategory, List<String>> = mutableMapOf()
    /**
     * Used only by getTransferTransactionsList, where it is sent as paymentType.
     */
    val typeState = MutableStateFlow("TRANSFER")

    private val _transactionList: MutableStateFlow<PagingData<WalletTransactionEntity>> =
        MutableStateFlow(PagingData.empty())
    val transactionList: StateFlow<PagingData<WalletTransactionEntity>> = _transactionList.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after a load still get the latest page data, but
     * nothing arrives before the first load.
     */
    private val _cardTransactionList =
        MutableSharedFlow<PagingData<TransferTransactionEntity>>(replay = 1)
    val cardTransactionList: SharedFlow<PagingData<TransferTransactionEntity>> = _cardTransactionList.asSharedFlow()

    var mTransactionId = MutableStateFlow("")

    /**
     * There is no replay, so states emitted while nothing is collecting are lost.
     */
    private val _transactionBalancesFlow =
        MutableSharedFlow<ResponseState<WalletTransactionBalancesEntity>>()
    val transactionBalancesFlow: SharedFlow<ResponseState<WalletTransactionBalancesEntity>> =
        _transactionBalancesFlow.asSharedFlow()

    fun getWalletTransactionList() {
        Log.i(TAG, "getTransactionList: ")
        val map = hashMapOf<String, String>()
        // For entries ["a", "b", ""] the value is "b"; a missing key or all-empty entries give "",
        // which the filter below then drops.
        map["from"] = filterMap[FilterCategory.START_DATE]?.lastOrNull { e ->
            e.isNotEmpty()
        } ?: ""
        map["to"] = filterMap[FilterCategory.END_DATE]?.lastOrNull { e ->
            e.isNotEmpty()
        } ?: ""
        // joinToString separates with ", " and the replace strips every space, so ["A", "B"]
        // becomes "A,B". Spaces inside a value are stripped as well.
        map["orderType"] = filterMap[FilterCategory.TYPE]?.joinToString()?.replace(" ", "") ?: ""
        map["size"] = "20"
        map["start"] = "0"
        map["status"] = filterMap[FilterCategory.STATUS]?.joinToString()?.replace(" ", "") ?: ""
        // Empty query parameters are not sent
        val newMap = map.filterValues { e ->
            (e.isNotEmpty())
        }
        Log.i(TAG, "getWalletTransactionList: map after delete: $newMap")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // cachedIn(this) scopes the paging cache to this launched coroutine, a child of
            // viewModelScope, so it is kept until the ViewModel is cleared.
            transactionUseCase.getWalletTransaction(HashMap(newMap))
                .cachedIn(this)
                .collect { paging ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        // Emission switches to the main dispatcher before updating the StateFlow.
                        _transactionList.emit(paging)
                    }
                }
        }
    }

    fun getTransferTransactionsList() {
        Log.i(TAG, "getTransferTransactionsList: ")
        val map = hashMapOf<String, String>()
        map["size"] = "20"
        map["from"] = filterMap[FilterCategory.START_DATE]?.lastOrNull { e ->
            e.isNotEmpty()
        } ?: ""
        map["to"] = filterMap[FilterCategory.END_DATE]?.lastOrNull { e ->
            e.isNotEmpty()
        } ?: ""
        // The value is read once here, so a later change to typeState needs another call to take
        // effect.
        map["paymentType"] = this.typeState.value
        map["start"] = "0"
        map["status"] = filterMap[FilterCategory.STATUS]?.joinToString()?.replace(" ", "") ?: ""
        // Empty query parameters are not sent
        val newMap = map.filterValues { e ->
            (e.isNotEmpty())
        }
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            transactionUseCase.getTransferTransactions(HashMap(newMap))
                .cachedIn(this)
                .collect { paging ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _cardTransactionList.emit(paging)
                    }
                }
        }
    }

    fun getWalletTransactionBalances(transactionId: String) {
        Log.i(TAG, "getWalletTransactionBalances: ")
        // The id is stored before loading so observers can tell which transaction the emitted
        // balances belong to.
        mTransactionId.value = transactionId
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Every ResponseState from the use case is forwarded unchanged and in order.
            walletBalanceUseCase.getWalletTransactionBalances(transactionId).collect {
                _transactionBalancesFlow.emit(it)
            }
        }
    }
}
