/*
 * Closed set of four transaction screen states; each is a stateless singleton object.
 */
package com.telnorio.hazer.data.uiState

sealed class TransactionScreenState {
    data object Loading : TransactionScreenState()
    data object Success : TransactionScreenState()
    data object Failed : TransactionScreenState()
    data object NoTransaction : TransactionScreenState()
}
