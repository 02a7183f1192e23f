/*
 * Declares the credit transfer steps: looking up transfer info from a mobile number and national
 * code, then submitting the transfer. Both are suspend calls that return a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.credit_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import kotlinx.coroutines.flow.Flow

interface CreditTransferUseCase {

    suspend fun getTransferInfo(mobileNumber: String, nationalCode: String): Flow<ResponseState<TransferInfoEntity>>

    /**
     * otp is nullable, so a submission may be sent without a one-time code.
     */
    suspend fun submitCreditTransfer(otp: Int?, transferSubmit: TransferSubmitRequest): Flow<ResponseState<TransferIdEntity>>

}
