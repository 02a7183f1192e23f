/*
 * Declares the QR barcode payment steps: resolving a code's type, submitting it, inquiring about a
 * submission by its id and confirming it. Each step returns a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryQrEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import kotlinx.coroutines.flow.Flow

interface QrRepository {
    /**
     * Takes the submission id, not the raw code text.
     */
    suspend fun inquiryBarcode(submitId: String): Flow<ResponseState<InquiryQrEntity>>
    suspend fun submitBarcode(submitQrRequest: SubmitQrRequest): Flow<ResponseState<SubmitQrEntity>>
    suspend fun getBarcodeType(qr: String): Flow<ResponseState<BarcodeTypeEntity>>
    /**
     * The id is passed separately from the confirmation request body.
     */
    suspend fun confirmBarcode( id: String,
                                confirmQrRequest: ConfirmQrRequest): Flow<ResponseState<ConfirmQrResponseEntity>>
}
