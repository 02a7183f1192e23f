/*
 * Holds an id paired with a redirect URL, both required and immutable.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class ActivateContractEntity(
    val id: String,
    val redirectUrl: String
)
