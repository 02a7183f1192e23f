/*
 * Holds one favorite charity entry parsed by Gson, carrying its amount plus the ids and titles of
 * its charity, category, city and province.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null and have no defaults.
 */
data class CharityFavoriteRemoteResponse(
    @SerializedName("amount") val amount: Int,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("charityId") val charityId: String,
    @SerializedName("charityTitle") val charityTitle: String,
    @SerializedName("cityId") val cityId: String,
    @SerializedName("cityTitle") val cityTitle: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("provinceId") val provinceId: String,
    @SerializedName("provinceTitle") val provinceTitle: String
)
