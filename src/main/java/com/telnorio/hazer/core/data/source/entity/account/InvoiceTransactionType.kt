/*
 * Invoice transaction categories as plain constants that carry no data.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class InvoiceTransactionType {
    ACCOUNT,
    PAYMENT,
    TOPUP,
    ORDER,
    CHARITY,
    HAMPA_CREDIT_BILL,
    HAMPA_CREDIT_INSTALLMENT,
    CREDIT,
    QR
}
