package com.telnorio.hazer.core

/** this enums relate to received Json that 'type'  key there */

enum class OrderType {
    /**
     * Entry names must match the incoming 'type' strings exactly, including case, for a name
     * lookup to succeed.
     */
    WALLET, TRANSFER, CASHBACK, TOPUP, PACKAGE, ORDER, QR, DDEBIT, CARD_REFUND,GIFT, IPG
}
