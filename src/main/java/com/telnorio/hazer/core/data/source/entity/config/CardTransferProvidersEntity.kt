/*
 * Holds one card-transfer provider's bank id, amount limits and status, all defaulted so it can be
 * built empty.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardTransferProvidersEntity(
    var bankId: String = "",
    var minAmount: Long = 0,
    var maxAmount: Long = 0,
    var status: String = ""
){
    val theBankId: String
        get() = bankId
    /**
     * Exact, case-sensitive match, so the default empty status counts as inactive.
     */
    val isActive: Boolean
        get() = status == "ACTIVE"

}
