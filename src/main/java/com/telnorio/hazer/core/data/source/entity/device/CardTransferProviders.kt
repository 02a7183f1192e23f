/*
 * One card-transfer bank provider with its own amount bounds and a status string.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class CardTransferProviders(
    var bankId : String = "",
    var minAmount : Long = 0,
    var maxAmount : Long = 0,
    var status : String = ""
) {

    fun getTheBankId() : String {
        return bankId
    }
    /**
     * Exact, case-sensitive match, so a lowercase or blank status counts as inactive.
     */
    fun isActive() : Boolean {
        return status == "ACTIVE"
    }
}
