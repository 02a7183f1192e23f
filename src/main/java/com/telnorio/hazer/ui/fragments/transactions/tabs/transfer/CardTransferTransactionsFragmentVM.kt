/*
 * Loads paged transfer transactions for one payment type and exposes them to the screen as a
 * replayed flow. A call to getTransferTransactionsList builds query parameters covering the span
 * from a year ago to today. It reads the current typeState for the payment type and collects the
 * use case's paging flow on the IO dispatcher. Each page snapshot is re-emitted on the main
 * dispatcher into transactionList.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase
import com.telnorio.hazer.ui.fragments.transactions.tabs.TransactionsCallBacks
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CardTransferTransactionsFragmentVM @Inject constructor(
    private val transactionUseCase: TransactionUseCase,
    private val coroutineDispatchers: CoroutineDispatchers) : ViewModel() {

    val TAG = CardTransferTransactionsFragmentVM::class.java.simpleName

    var callBacks: TransactionsCallBacks? = null

    /**
     * The value is read only when getTransferTransactionsList runs, so changing it has no effect
     * on an earlier query until the list is requested again.
     */
    val typeState = MutableStateFlow("TRANSFER")

    private val _showLoading = MutableStateFlow(true)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()


    /**
     * With replay = 1, a collector that subscribes later, such as a recreated view, still receives
     * the most recent PagingData at once.
     */
    private val _transactionList: MutableSharedFlow<PagingData<TransferTransactionEntity>> = MutableSharedFlow(
        replay = 1
    )
    val transactionList: SharedFlow<PagingData<TransferTransactionEntity>> =
        _transactionList.asSharedFlow()



    //Transfer Transactions List
    fun getTransferTransactionsList() {
        Log.i(TAG, "getTransferTransactionsList: ")
        // The use case receives all values as strings.
        val queryMap = hashMapOf(
            "size" to "20",
            "from" to AppUtils.castPersianNumbersToEnglishNumbers(DateTimeUtils().getLastYearDateTime(true)),
            "to" to AppUtils.castPersianNumbersToEnglishNumbers(DateTimeUtils().getTodayDateTime(false)),
            "paymentType" to typeState.value
        )

        // Each call starts its own coroutine inside viewModelScope, so the collection is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // cachedIn keeps loaded pages in this coroutine's scope, so a new collector of the
            // replayed value can reuse them without reloading.
            transactionUseCase.getTransferTransactions(queryMap).cachedIn(this)
                .collect { transferTransactionsResource ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        // Emission is moved to the main dispatcher before it reaches the shared
                        // flow that the UI collects.
                        _transactionList.emit(transferTransactionsResource)
                    }
                }
        }
    }
}
