/*
 * Pairs a mutable balance string with an id; both default to empty.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

data class BankCardBalanceEntity(
    var balance: String = "",
    val id: String = ""
)
