/*
 * Mutable app configuration: base URL, optional service-update info, payment type and a
 * logout-visibility flag.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Configurations(
    var baseUrl: String = "https://api.gateway.example/services/",
    val serviceUpdating: ServiceUpdating? = null,
    var paymentType : String = "IPG",
    var showLogout : Boolean = true
) {

    /**
     * Exact match on the default "IPG", so any other or differently cased value gives false.
     */
    fun payByIpg() : Boolean {
        return paymentType == "IPG"
    }
}
