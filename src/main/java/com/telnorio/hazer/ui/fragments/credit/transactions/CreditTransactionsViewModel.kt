/*
 * Loads paged credit transactions from CreditTransactionsUseCase and republishes each PagingData
 * snapshot through a shared flow for the UI to collect. getTransactions does the work on the IO
 * dispatcher, caches the paging stream, and switches to the main dispatcher to emit. A loading
 * flag, starting true, is exposed separately as a state flow.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.domain.credit.CreditTransactionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditTransactionsViewModel @Inject constructor(
    private val creditTransactionsUseCase: CreditTransactionsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    val TAG = CreditTransactionsViewModel::class.java.simpleName


    private val _showLoading = MutableStateFlow(true)
    val showLoading = _showLoading.asStateFlow()

    /**
     * There is no replay buffer, so a snapshot emitted while no collector is subscribed is
     * dropped. Collectors should subscribe before getTransactions is called.
     */
    private val _transactionList =
        MutableSharedFlow<PagingData<CreditTransactionsEntity>>()

    val transactionList = _transactionList.asSharedFlow()


    fun getTransactions(startDate: String? = null, endDate: String? = null) {

        Log.i(TAG, "getTransactionList: ")

        // Each call launches a new coroutine. Earlier collections keep running and also emit into
        // the same flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val list = creditTransactionsUseCase.getTransactions(startDate, endDate, 20)
            // cachedIn(this) ties the paging cache to this launched coroutine, which lives until
            // viewModelScope is cancelled.
            list.cachedIn(this).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {

                    _transactionList.emit(it)

                }
            }


        }


    }


}
