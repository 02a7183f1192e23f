/*
 * Direct-debit payment request fields; each is nullable but defaults to empty or zero.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class DirectDebitPayRequestModel(
    val id: String? = "",
    val amount: Long? = 0,
    val orderType: String? = "",
)
