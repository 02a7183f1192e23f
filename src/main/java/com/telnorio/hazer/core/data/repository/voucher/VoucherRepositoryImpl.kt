/*
 * Implements the voucher operations on top of a remote web service. Each method builds a cold
 * flow, so its request runs only when the flow is collected. It first emits Loading, then the
 * mapped server response, or an Error built from any exception thrown along the way. Turning
 * responses and exceptions into states is left to mapping helpers inherited from the base
 * repository.
 */
package com.telnorio.hazer.core.data.repository.voucher

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.voucher.toGiftCardDetails
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq
import com.telnorio.hazer.core.data.source.remote.webService.VoucherWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VoucherRepositoryImpl @Inject constructor(private val service: VoucherWebService) :
    VoucherRepository, BaseRepository() {
    private val TAG = VoucherRepositoryImpl::class.java.name

    override suspend fun getGiftCardDetail(voucherQrCode: String): Flow<ResponseState<GiftCardDetailsEntity>> =
        flow {
            try {
                Log.d(TAG, "getGiftCardDetail: ")
                emit(ResponseState.Loading)
                val response = service.getGiftCardDetail(voucherQrCode)

                // The safe calls give null when the body, result or data is missing, so
                // toGiftCardDetails runs only on data that is present, and responseMapper gets
                // null otherwise.
                val data = response.body()?.result?.data?.toGiftCardDetails()

                emit(responseMapper(response, data))

            } catch (e: Exception) {
                Log.e(TAG, "getGiftCardDetail: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    override suspend fun applyGiftSerial(
        id: String,
        applyGiftCardReq: ApplyGiftCardReq
    ): Flow<ResponseState<Any?>> =
        flow {
            try {
                Log.d(TAG, "applyGiftSerial: ")
                emit(ResponseState.Loading)

                val response = service.applyGiftSerial(id, applyGiftCardReq)

                // No payload is taken from the response here, so the type argument is written out
                // because no data value fixes it.
                emit(responseMapper<Any?>(response))

            } catch (e: Exception) {
                Log.e(TAG, "applyGiftSerial: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
}
