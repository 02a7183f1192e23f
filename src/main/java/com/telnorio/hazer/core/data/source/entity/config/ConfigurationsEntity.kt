/*
 * Holds app configuration with defaults, and payByIpg is true only when paymentType equals the
 * name of PAYMENT.IPG.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ConfigurationsEntity(
    var baseUrl:String="https://api.example/services/",
    val serviceUpdating: ServiceUpdatingEntity? = null,
    var paymentType: String = PAYMENT.IPG.name,
    var showLogout: Boolean = true
) {
    fun payByIpg(): Boolean {
        return PAYMENT.IPG.name == paymentType
    }
}
