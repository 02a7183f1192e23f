/*
 * Declares the credit-transfer data contract: one call looks up transfer details for a mobile and
 * national code, the other submits a transfer; both report progress as a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import kotlinx.coroutines.flow.Flow

interface CreditTransferRepository {
    suspend fun getTransferInfo(
        mobileNumber: String,
        nationalCode: String
    ): Flow<ResponseState<TransferInfoEntity>>

    /**
     * otp is nullable, so a submit can be made without one.
     */
    suspend fun submitCreditTransfer(
        otp: Int?, transferSubmit: TransferSubmitRequest
    ): Flow<ResponseState<TransferIdEntity>>

}
