/*
 * Declares the contract for paying through a third-party QR code: look up the data for a scanned
 * code, then submit a payment, with each step returned as a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.thirdPartyQr

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPayModel
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest

import kotlinx.coroutines.flow.Flow

interface ThirdPartyQrUseCase {
    suspend fun getThirdPartyQrData(qrCode: String): Flow<ResponseState<ThirdPartyQrEntity>>
    /**
     * Takes the remote request model directly, so callers build the request body themselves.
     */
    suspend fun payThirdPartyQr(submitThirdPartyQrBody: ThirdPartyQrRemoteRequest): Flow<ResponseState<ThirdPartyQrPayModel>>
}
