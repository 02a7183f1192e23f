/*
 * Carries the app's basic remote configuration as a Gson-mapped model: service URLs and ids,
 * feature flags, payment limits and priorities, and nested objects for maintenance, app updates,
 * support, wallet tags and transaction filters.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys match the property names, but "t&c" fills rulUrl and "minAmountMpg" fills
 * minAmountMPG; the vat default of 10 and the empty paymentPriority list apply only when the
 * constructor is called without those arguments.
 */
data class BasicRemoteResponse (
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("cardManagement")
    val cardManagement: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("showLogout")
    val showLogout: Boolean,
    @SerializedName("walletIncreaseType")
    val walletIncreaseType: String,
    @SerializedName("vat")
    val vat: Int? = 10,
    @SerializedName("maintenanceMode")
    val maintenanceMode: MaintenanceModeRemoteResponse,
    @SerializedName("appUpdateVersion")
    val appUpdateVersion: AppUpdateVersionRemoteResponse,
    @SerializedName("support")
    val support: SupportRemoteResponse,
    @SerializedName("webViewTimeOut")
    val webViewTimeOut: Long?,
    @SerializedName("cardExpiryTime")
    val cardExpiryTime : Int?,
    @SerializedName("t&c")
    val rulUrl : String,
    @SerializedName("hampaCities")
    val hampaCities : String,
    @SerializedName("walletTags")
    val walletTags: WalletTags,

    @SerializedName("minAmountIpg")
    val minAmountIpg: Long?,
    @SerializedName("minAmountMpg")
    val minAmountMPG: Long?,

    @SerializedName("paymentPriority")
    val paymentPriorityListRemoteResponse : List<String>? = emptyList(),

    @SerializedName("transactionFilters")
    val transactionFiltersRemoteResponse :  TransactionFiltersRemoteResponse
)
