/*
 * Mutable first and last name holder, both defaulting to empty strings.
 */
package com.telnorio.hazer.core.data.source.entity.credit_transfer

data class TransferInfoEntity(
    var firstName: String = "",
    var lastName: String = ""
)
