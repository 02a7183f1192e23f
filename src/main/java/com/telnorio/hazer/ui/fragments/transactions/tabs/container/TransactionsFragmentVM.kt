/*
 * Holds loading flags for the wallet-transaction and card-transfer tabs. showLoading is seeded
 * once with both flags false, and changing the vars later does not emit; a new Pair must be
 * assigned to its value.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.container

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Pair

class TransactionsFragmentVM():ViewModel() {
    private val TAG=TransactionsFragmentVM::class.java.simpleName
    var walletTransactionsLoading = false
    var cardTransferLoading = false
    val showLoading = MutableStateFlow(Pair(walletTransactionsLoading,cardTransferLoading))
}
