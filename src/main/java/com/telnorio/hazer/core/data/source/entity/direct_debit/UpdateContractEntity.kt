/*
 * Result of a contract update, holding only the URL to redirect to.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class UpdateContractEntity(
    val redirectUrl: String,
)
