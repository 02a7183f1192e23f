/*
 * Lists the ways a wallet top-up can be made, direct debit among them.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

enum class IncreaseWalletType {
    IPG,
    DIRECT_DEBIT,
    MPG,
}
