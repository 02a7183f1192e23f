/*
 * Fetches the details of one wallet transaction, picked by a transaction id and a type string, as
 * a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.invoice

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity

import kotlinx.coroutines.flow.Flow

interface InvoiceUseCase {
    suspend fun getInvoiceDetails(
        transActionId: String,
        type: String,
    ): Flow<ResponseState<WalletTransactionDetailsEntity>>
}
