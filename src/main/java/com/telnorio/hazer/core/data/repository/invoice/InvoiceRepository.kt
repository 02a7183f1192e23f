/*
 * Declares the contract for fetching one wallet transaction's details, by transaction id and type,
 * as a flow of response states.
 */
package com.telnorio.hazer.core.data.repository.invoice

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import kotlinx.coroutines.flow.Flow

interface InvoiceRepository {
    suspend fun getInvoiceDetails(
        transActionId: String,
        type: String
    ): Flow<ResponseState<WalletTransactionDetailsEntity>>



}
