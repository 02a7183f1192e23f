/*
 * Lets domain callers fetch a wallet transaction's invoice details by handing the transaction id
 * and type straight to the injected InvoiceRepository.
 */
package com.telnorio.hazer.data.usecase.invoice

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.invoice.InvoiceRepository
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.domain.invoice.InvoiceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InvoiceUseCaseImpl @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : InvoiceUseCase {

    override suspend fun getInvoiceDetails(
        transActionId: String,
        type: String
    ): Flow<ResponseState<WalletTransactionDetailsEntity>> {
        // The repository's flow is returned as is, with no mapping or error handling added here.
        return invoiceRepository.getInvoiceDetails(transActionId, type)
    }

}
