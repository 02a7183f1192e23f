/*
 * Carries client settings, each with a default value.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; the JSON key
 * walletIncreaseType fills paymentType.
 */
data class ConfigurationsResp (
    @SerializedName("baseUrl")
    var baseUrl: String = "https://api.service.example/services/",
    @SerializedName("serviceUpdating")
    val serviceUpdating: ServiceUpdatingResp? = null,
    @SerializedName("walletIncreaseType")
    var paymentType: String = "IPG",
    @SerializedName("showLogout")
    var showLogout: Boolean = true,
)
