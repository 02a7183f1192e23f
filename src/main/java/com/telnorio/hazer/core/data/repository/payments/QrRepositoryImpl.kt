/*
 * Wraps each QR web-service call in a cold flow that first emits Loading, then emits one result
 * built from the HTTP response, or an Error if an exception is thrown. All four methods follow the
 * same path: call the injected QrWebService, read result.data from the response body, convert it
 * with a matching entity extension, and pass the raw response together with that entity to the
 * inherited responseMapper. The only state shared across calls is the service and the log tag. No
 * request runs until the flow is collected, and each new collection sends the request again.
 */
package com.telnorio.hazer.core.data.repository.payments

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.qrcode.toBarcodeTypeEntity
import com.telnorio.hazer.core.data.extension.qrcode.toConfirmQrEntity
import com.telnorio.hazer.core.data.extension.qrcode.toInquiryEntity
import com.telnorio.hazer.core.data.extension.qrcode.toSubmitQrEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.BarcodeTypeEntity
import com.telnorio.hazer.core.data.source.entity.payments.ConfirmQrResponseEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryQrEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.QrInquiryRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import com.telnorio.hazer.core.data.source.remote.webService.QrWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class QrRepositoryImpl @Inject constructor(private val qrWebService: QrWebService) :
    BaseRepository(), QrRepository {
    /**
     * Only getBarcodeType writes to the log with this tag.
     */
    private val TAG = QrRepositoryImpl::class.java.simpleName
    /**
     * Returns the flow without calling the network here, so the request starts only when a caller
     * collects it.
     */
    override suspend fun submitBarcode(submitQrRequest: SubmitQrRequest) =
        flow {
            try {
                // Loading is emitted before the request, so collectors can show progress while the
                // call is in flight.
                emit(ResponseState.Loading)
                val response = qrWebService.submitBarcode(submitQrRequest)
                // The safe calls give null when the body, result or data is missing.
                val models = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, models?.toSubmitQrEntity()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception in the try block becomes an Error through the inherited
                // errorMapper instead of reaching the collector, so the flow completes normally.
                // That covers network failures and failures in the entity conversion.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The id and the request body are both passed unchanged to the web service.
     */
    override suspend fun confirmBarcode(id: String, confirmQrRequest: ConfirmQrRequest) =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = qrWebService.confirmBarcode(id, confirmQrRequest)
                val models = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, models?.toConfirmQrEntity()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Unlike submit and confirm, the inquiry sends only the submit id and no request body.
     */
    override suspend fun inquiryBarcode(submitId: String) =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = qrWebService.inquiryBarcode(submitId)
                val models = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, models?.toInquiryEntity()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The raw qr string is wrapped in a QrInquiryRequest before it is sent.
     */
    override suspend fun getBarcodeType(qr: String) =
        flow {
            // This log line runs once on each collection, before Loading is emitted.
            Log.i(TAG, "getBarcodeType: ")
            try {
                emit(ResponseState.Loading)
                val response = qrWebService.getBarcodeType(QrInquiryRequest(qr))
                val models = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, models?.toBarcodeTypeEntity()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
}
