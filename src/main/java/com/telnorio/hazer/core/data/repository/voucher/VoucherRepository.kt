/*
 * Declares the voucher data operations: looking up gift card details from a scanned QR code and
 * applying a gift serial, each returned as a flow of response states.
 */
package com.telnorio.hazer.core.data.repository.voucher

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq
import kotlinx.coroutines.flow.Flow

interface VoucherRepository {
    suspend fun getGiftCardDetail(voucherQrCode: String): Flow<ResponseState<GiftCardDetailsEntity>>
    suspend fun applyGiftSerial(
        id: String,
        applyGiftCardReq: ApplyGiftCardReq
    ): Flow<ResponseState<Any?>>
}
