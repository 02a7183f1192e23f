/*
 * Lists the kinds of transaction a receipt can describe, for ReceiptPageEntity.type.
 */
package com.telnorio.hazer.data.enums

enum class ReceiptType {
    CARD_TO_CARD,
    CARD_BALANCE,
    WALLET_INCREASE,
    WALLET_TRANSFER,
    CHARGE,
    PACKAGE,
    BILL,
    QR,
    NOT_FOUND,
    ECOMMERCE,
    BUY_GIFT_CARD,
    CLUB_DONATION
}
