/*
 * Fixed set of barcode categories; adding or reordering constants changes each constant's ordinal.
 */
package com.telnorio.hazer.core.data.source.entity.scanner

enum class BarCodeType {
    BILL,
    THIRD_PARTY,
    WALLET_BALANCE,
    BUY_NOW,
    UNKNOWN,

    WALLET_GIFT_VOUCHER_CODE,

    TOP_POS_QR,
    SEKEH,

    }
