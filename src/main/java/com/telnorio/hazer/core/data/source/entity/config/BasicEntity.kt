/*
 * Holds basic app configuration as a data class, nesting entities for maintenance mode, app
 * updates, support, wallet tags, payment types and transaction filters.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity

/**
 * No parameter has a default, so every value must be passed. Only maintenanceMode and
 * paymentPriorityList are var, so they can be reassigned after construction.
 */
data class BasicEntity(
    val baseUrl: String,
    val clientId: String,
    val showLogout: Boolean,
    val cardManagement: String,
    val walletIncreaseType: String,
    val vat: Int,
    var maintenanceMode: MaintenanceModeEntity,
    val appUpdateVersion: AppUpdateVersionEntity,
    val support: SupportEntity,
    val webViewTimeOut: Long,
    val cardExpiryTime: Int?,
    val rulUrl: String,
    val hampaCities: String?,
    val walletTags: WalletTags,
    val minAmountIpg: Long?,
    val minAmountMPG: Long?,
    var paymentPriorityList: List<PaymentTypeEntity>,
    val transactionFiltersEntity: TransactionFiltersEntity
)
