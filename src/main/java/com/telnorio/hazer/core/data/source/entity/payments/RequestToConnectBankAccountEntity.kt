/*
 * Pairs an id with a redirect URL, both defaulting to empty strings.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class RequestToConnectBankAccountEntity(
    var id: String = "",
    var redirectUrl: String = "",
)
