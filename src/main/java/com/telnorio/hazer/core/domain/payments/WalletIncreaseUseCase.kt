/*
 * One suspend call sends a wallet increase request with an SMS code. It emits ResponseState of
 * PaymentsFinalInquiryEntity through a Flow, the same result type the final inquiry returns.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentWalletIncreaseRequest

import kotlinx.coroutines.flow.Flow

interface WalletIncreaseUseCase {
    suspend fun increaseWallet(
        submitWalletIncreaseRequest: PaymentWalletIncreaseRequest,
        smsCode: String
    ): Flow<ResponseState<PaymentsFinalInquiryEntity>>
}
