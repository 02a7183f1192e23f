/*
 * Starts a direct debit payment for the given id and amount with the type "DDEBIT", and suspends
 * while the payment flow is collected into PayByDirectDebitCollector.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel

suspend fun WalletIncreaseFragmentVM.payByDirectDebit(id: String, amount: Long) {
    val requestModel = DirectDebitPayRequestModel(
        id,
        amount,
        "DDEBIT"
    )
    directDebitPaymentUseCase.pay(requestModel).collect(
        PayByDirectDebitCollector(this)
    )
}
