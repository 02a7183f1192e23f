/*
 * Implements the credit-transfer repository on top of the web service. Each method returns a cold
 * flow. Once collected, it emits Loading, calls the service and converts the response body's
 * result data into an entity. It then emits whatever responseMapper builds from the raw response
 * and that entity. Any exception thrown during the call or the conversion is caught and emitted as
 * an Error from errorMapper, so collectors receive the failure as a value instead of a thrown
 * exception.
 */
package com.telnorio.hazer.core.data.repository

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.credit_transfer.toTransferIdEntity
import com.telnorio.hazer.core.data.extension.credit_transfer.toTransferInfoEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.webService.CreditTransferWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditTransferRepositoryImpl @Inject constructor(
    private val creditTransfer: CreditTransferWebService
) : BaseRepository(), CreditTransferRepository {

    private val TAG = CreditTransferRepositoryImpl::class.java.name

    override suspend fun getTransferInfo(
        mobileNumber: String,
        nationalCode: String
    ): Flow<ResponseState<TransferInfoEntity>> = flow {
        Log.d(TAG, "getTransferInfo: ")
        // Loading is emitted before the request, so collectors can show progress; every new
        // collection repeats both this emission and the request.
        emit(ResponseState.Loading)
        try {
            val response = creditTransfer.getTransferInfo(
                mobileNumber = mobileNumber,
                nationalCode = nationalCode
            )
            // The safe calls yield a null entity when the body, result or data is missing;
            // responseMapper still receives the response alongside it.
            val entity = response.body()?.result?.data?.toTransferInfoEntity()
            emit(responseMapper(response, entity))
            Log.d(TAG, "getTransferInfo: success")
        } catch (e: Exception) {
            Log.d(TAG, "getTransferInfo: error")
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun submitCreditTransfer(
        otp: Int?,
        transferSubmit: TransferSubmitRequest
    ): Flow<ResponseState<TransferIdEntity>> = flow {
        Log.d(TAG, "submitCreditTransfer: ")
        emit(ResponseState.Loading)
        try {
            val response = creditTransfer.submitCreditTransfer(
                otp = otp,
                transferSubmit = transferSubmit
            )
            // This is the same null-tolerant chain as in getTransferInfo, but it maps the submit
            // result to a transfer-id entity.
            val entity = response.body()?.result?.data?.toTransferIdEntity()
            emit(responseMapper(response, entity))
            Log.d(TAG, "submit credit transfer: success")
        } catch (e: Exception) {
            Log.d(TAG, "submit credit transfer: error")
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

}
