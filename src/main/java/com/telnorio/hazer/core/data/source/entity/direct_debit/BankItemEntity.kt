/*
 * Describes one bank entry, where isSelected is the only mutable field and defaults to false.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class BankItemEntity(
    var isSelected: Boolean = false,
    val bankName: String,
    val bankTitle: String,
    val imageUrl: String
)
