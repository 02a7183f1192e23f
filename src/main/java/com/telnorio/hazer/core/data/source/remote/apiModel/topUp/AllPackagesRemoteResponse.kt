/*
 * Maps one top-up package entry from JSON, reading the "simType" key into simCardType and
 * "category" into categoryList.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default except type, so Kotlin callers must always pass it; top and priority
 * are nullable and default to false and Int.MAX_VALUE.
 */
data class AllPackagesRemoteResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("simType")
    var simCardType: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("amount")
    var amount: Long = 0L,
    @SerializedName("displayAmount")
    var displayAmount: Long = 0L,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("durationType")
    var durationType: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("top")
    var top: Boolean? = false,
    @SerializedName("priority")
    var priority: Int? = Int.MAX_VALUE,
    @SerializedName("type")
    val type: String,
    @SerializedName("category")
    val categoryList: List<String> = ArrayList(),
    @SerializedName("dateUntil")
    val dateUntil: String? = ""
)
