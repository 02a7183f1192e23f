/*
 * Declares the contract for third-party QR operations: looking up data for a scanned code,
 * submitting a request, and inquiring about or confirming a transaction by its id, each a suspend
 * call returning a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.ThirdPartyQr

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.InquiryThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.SubmitThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import kotlinx.coroutines.flow.Flow

interface ThirdPartyQrRepository {
    suspend fun getThirdPartyQrData(qrCode: String): Flow<ResponseState<ThirdPartyQrEntity>>

    /**
     * Callers must handle a null entity inside the response state.
     */
    suspend fun submitThirdPartyQr(submitThirdPartyQrBody: ThirdPartyQrRemoteRequest): Flow<ResponseState<SubmitThirdPartyQrEntity?>>

    suspend fun inquiryThirdPartyQrTransaction(transactionId: String): Flow<ResponseState<InquiryThirdPartyQrEntity?>>

    /**
     * The payload is typed Any, so callers get no typed result.
     */
    suspend fun confirmThirdPartyQr(transactionId: String): Flow<ResponseState<Any>>
}
