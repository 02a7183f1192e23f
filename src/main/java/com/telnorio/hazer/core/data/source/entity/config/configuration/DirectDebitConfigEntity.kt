/*
 * Holds one direct debit option; expiryDates defaults to an empty list yet may still be null, and
 * imageUrl can be reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class DirectDebitConfigEntity(
    val bankCode: String?,
    val expiryDates: List<ExpiryDateEntity>? = listOf(),
    val amounts: List<String>,
    var imageUrl: String? = null,
)
