/*
 * Enum with two constants, WALLET and CARD, carrying no extra data.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class TransactionsType {
    WALLET,
    CARD
}
