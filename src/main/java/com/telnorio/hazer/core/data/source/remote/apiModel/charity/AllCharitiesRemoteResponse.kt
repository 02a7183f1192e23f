/*
 * Holds one charity as Gson decodes it from the remote API's JSON, matching each @SerializedName
 * key to a property; it nests city entries and an optional campaign object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AllCharitiesRemoteResponse(
    @SerializedName("cities") val cities: List<CharityCityRemoteResponse?>?,
    @SerializedName("cityBased") val cityBased: Boolean,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("expts") val expts: String?,
    @SerializedName("createdts") val createdts: String?,
    @SerializedName("creator") val creator: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("id") val id: String,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String,
    @SerializedName("campaign") val campaign: CharityCampaignRemoteResponse? = null,
) : Serializable
