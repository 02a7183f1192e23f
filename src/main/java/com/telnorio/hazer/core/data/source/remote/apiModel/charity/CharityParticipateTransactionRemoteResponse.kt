/*
 * Models one charity participation transaction as Gson parses it from JSON, binding each property
 * to its SerializedName key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

/**
 * The timestamps createdts, expts and updatedts stay raw strings with no date parsing here, and
 * amount is an Int, so Gson rejects a fractional JSON amount.
 */
data class CharityParticipateTransactionRemoteResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("charityId")
    val charityId: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("createdts")
    val createdts: String,
    @SerializedName("expts")
    val expts: String,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("provinceId")
    val provinceId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("updatedts")
    val updatedts: String,
    @SerializedName("updater")
    val updater: String?
)
