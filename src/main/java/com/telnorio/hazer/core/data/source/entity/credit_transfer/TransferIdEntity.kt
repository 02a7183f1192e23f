/*
 * Mutable pair of an msisdn and an id, both defaulting to empty strings.
 */
package com.telnorio.hazer.core.data.source.entity.credit_transfer

data class TransferIdEntity(
    var msisdn: String = "",
    var id: String = "")
