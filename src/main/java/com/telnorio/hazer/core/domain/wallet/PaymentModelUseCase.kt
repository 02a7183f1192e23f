/*
 * Pairs a setter for wallet balance request fields, all optional and defaulting to null, with a
 * getter that returns the request model as non-null.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel

interface PaymentModelUseCase {
    fun setWalletBalanceModel(
        paymentType: PaymentType? = null,
        clientId: String? = null,
        orderId: String? = null,
        orderTargetId: String? = null,
        orderType: String? = null,
        amount: Long? = null
    )

    fun getWalletBalanceModel(): WalletBalanceRequestModel
}
