/*
 * Maps a payment type to the invoice transaction category it is recorded under, and logs each
 * input at info level.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

fun getInvoicePaymentType(paymentType: PaymentType): InvoiceTransactionType {
    Log.i("WalletBalanceEntities", "getInvoicePaymentType: payment type: $paymentType")
    // Each type falls into exactly one branch. For example, CHARGE gives TOPUP just as topup and
    // packages do, and any type not listed gives ACCOUNT.
    return when (paymentType) {
        PaymentType.topup,
        PaymentType.packages, PaymentType.PACKAGE -> InvoiceTransactionType.TOPUP
        PaymentType.serviceBill,
        PaymentType.operatorBill,
        PaymentType.qrScanner,
        PaymentType.VIOLATION_DETAILS, PaymentType.VIOLATION_DETAILS_WAGE,
        PaymentType.payViolationBill -> InvoiceTransactionType.PAYMENT
        PaymentType.CHARGE -> InvoiceTransactionType.TOPUP
        PaymentType.redeemCard, PaymentType.THIRD_PARTY_QR -> InvoiceTransactionType.ORDER
        PaymentType.charity -> InvoiceTransactionType.CHARITY
        else -> InvoiceTransactionType.ACCOUNT
    }
}
