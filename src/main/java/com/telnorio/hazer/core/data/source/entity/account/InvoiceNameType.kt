/*
 * Lists invoice kinds as plain constants with no fields or behaviour, so declaration order fixes
 * each ordinal and valueOf accepts only these exact spellings.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class InvoiceNameType {
    PAYMENT,
    STORE,
    ACCOUNT,
    CARD_TRANSFER,
    TOPUP,
    PACKAGE,
    CARD_TO_CARD,
    CARD_BALANCE,
    CARD_REFUND,
    SERVICE_BILL,
    OPERATOR_BILL,
    WALLET_INCREASE,
    CAR_VIOLATION,
    CHARITY,
    QR_SCANNER,
    THIRD_PARTY_QR,
    REDEEM_CARD,
    CREDIT_INSTALLMENT,
    CREDIT_BILL,
    CREDIT_TRANSACTION,
    WELFARE_TRANSFER,
    CARD_INFO,
    PASSPORT,
    DRIVING_LICENSE,
    DRIVING_NEGATIVE_SCORE,
    ACTIVE_PLATES,
    CAR_TOLL,
    CARPRICE
}
