/*
 * Handles a credit transfer in two calls to CreditTransferRepository. The first looks up transfer
 * info by mobile number and national code. The second submits a TransferSubmitRequest together
 * with an optional OTP. Both return the repository's flow unchanged and add no checks of their
 * own.
 */
package com.telnorio.hazer.data.usecase.credit_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.CreditTransferRepository
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreditTransferUseCaseImpl @Inject constructor(
    private val creditTransferRepository: CreditTransferRepository
) : CreditTransferUseCase {
    /**
     * The tag uses the fully qualified class name, unlike the simple names used by the sibling use
     * cases.
     */
    private val TAG = CreditTransferUseCaseImpl::class.java.name
    override suspend fun getTransferInfo(
        mobileNumber: String,
        nationalCode: String
    ): Flow<ResponseState<TransferInfoEntity>> {
        return creditTransferRepository.getTransferInfo(
            mobileNumber,
            nationalCode
        )
    }

    /**
     * The otp parameter is nullable and is passed on untouched, so a null OTP reaches the
     * repository without any check here.
     */
    override suspend fun submitCreditTransfer(
        otp: Int?,
        transferSubmit: TransferSubmitRequest
    ): Flow<ResponseState<TransferIdEntity>> {
        return creditTransferRepository.submitCreditTransfer(
            otp,
            transferSubmit
        )
    }

}
