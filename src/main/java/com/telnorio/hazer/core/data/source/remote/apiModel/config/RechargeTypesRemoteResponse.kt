/*
 * Gson-mapped recharge type from the remote config, with amount limits, step size, their error
 * texts, display title, status, an optional badge and preset amounts.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * With no all-default constructor, Gson skips Kotlin defaults, so a missing error key reads as
 * null, not "".
 */
data class RechargeTypesRemoteResponse(

    @SerializedName("type")
    val type: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("maxAmount")
    val maxAmount: Long = 0,

    @SerializedName("minAmount")
    val minAmount: Long = 0,

    @SerializedName("stepAmount")
    val stepAmount: Long = 0,

    @SerializedName("minAmountError")
    val minAmountError: String? = "",

    @SerializedName("maxAmountError")
    val maxAmountError: String? ="",

    @SerializedName("stepAmountError")
    val stepAmountError: String? ="",

    @SerializedName("title")
    val title: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,

    @SerializedName("amounts")
    val amounts: ArrayList<Int>
)
