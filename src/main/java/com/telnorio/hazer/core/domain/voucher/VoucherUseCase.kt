/*
 * Declares gift card handling: fetch the details for a scanned voucher QR code, then apply a
 * serial by id.
 */
package com.telnorio.hazer.core.domain.voucher

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq

import kotlinx.coroutines.flow.Flow

interface VoucherUseCase {
    suspend fun getGiftCardDetail(voucherQrCode: String): Flow<ResponseState<GiftCardDetailsEntity>>
    /**
     * The result is typed Any, so callers get no typed payload.
     */
    suspend fun applyGiftSerial(id: String, applyGiftCardReq: ApplyGiftCardReq): Flow<ResponseState<Any>>
}
