/*
 * Five point categories, with WALLET first and OTHER last at ordinal 4.
 */
package com.telnorio.hazer.data.consts

enum class WalletPointsEnum {
    WALLET, PROTEIN, FRUITS, MARKET, OTHER
}
