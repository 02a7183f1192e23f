/*
 * Passes gift card lookups and gift serial applications straight to the injected
 * VoucherRepository, returning the repository's flows with no added logic.
 */
package com.telnorio.hazer.data.usecase.voucher

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.voucher.VoucherRepository
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq
import com.telnorio.hazer.core.domain.voucher.VoucherUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class VoucherUseCaseImpl @Inject constructor(private val voucherRepository: VoucherRepository) :
    VoucherUseCase {
    private val TAG = VoucherUseCaseImpl::class.java.name

    /**
     * Hands the QR code on unchanged; no check is made here for an empty or malformed code.
     */
    override suspend fun getGiftCardDetail(voucherQrCode: String): Flow<ResponseState<GiftCardDetailsEntity>> {
        return voucherRepository.getGiftCardDetail(voucherQrCode)
    }

    /**
     * The cast changes only the declared type of the flow; every state the repository emits
     * reaches the caller as is.
     */
    override suspend fun applyGiftSerial(
        id: String,
        applyGiftCardReq: ApplyGiftCardReq
    ): Flow<ResponseState<Any>> {
        // The repository's state carries no payload (Any?); callers take it as ResponseState<Any>.
        @Suppress("UNCHECKED_CAST")
        return voucherRepository.applyGiftSerial(id, applyGiftCardReq) as Flow<ResponseState<Any>>
    }
}
