/*
 * Three suspend QR calls, each a Flow of ResponseState. One classifies a raw qr string into a
 * BarcodeTypeEntity, one submits a SubmitQrRequest, and one scans with that same request plus a
 * nullable amount.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest

import kotlinx.coroutines.flow.Flow

interface QrcodeUseCase {
    suspend fun getBarcodeType(qr: String): Flow<ResponseState<BarcodeTypeEntity>>
    suspend fun submitBarcode(submitQrRequest: SubmitQrRequest): Flow<ResponseState<SubmitQrEntity>>
    /**
     * Here usedBalances is required and non-null, unlike the optional list in
     * createPaymentCallBack.
     */
    suspend fun scanBarcode(
        submitQrRequest: SubmitQrRequest,
        amount: String?,
        usedBalances: java.util.ArrayList<String>
    ): Flow<ResponseState<ConfirmQrResponseEntity>>
}
