/*
 * Amount bounds for the wallet, defaulting to a minimum of 10,000 and a maximum of 10,000,000.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class WalletLimit(
    var maxAmount: Long = 10_000_000,
    var minAmount: Long = 10_000,

)
