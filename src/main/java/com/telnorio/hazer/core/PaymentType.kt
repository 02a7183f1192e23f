package com.telnorio.hazer.core

/** this enum relate to the payment type in the 'Ghabz'  we have detail on the field of payment or bill part  */

enum class PaymentType {
    /**
     * Renaming an entry changes its name() value, so keep the names as they are if anything stores
     * them.
     */
    BILL, PURCHASE, WALLET
}
