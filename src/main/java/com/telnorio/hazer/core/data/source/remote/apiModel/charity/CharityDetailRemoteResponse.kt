/*
 * Holds one charity's details as Gson reads them from JSON, binding each property to the key named
 * in its SerializedName annotation.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check before use.
 */
data class CharityDetailRemoteResponse(
    @SerializedName("cities")
    val cities: List<String>?,
    @SerializedName("cityBased")
    val cityBased: Boolean?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("title")
    val title: String?
)
