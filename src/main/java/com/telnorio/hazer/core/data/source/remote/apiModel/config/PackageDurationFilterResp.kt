/*
 * Mutable Gson-mapped duration filter: a title, a duration count and its unit string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PackageDurationFilterResp(
    @SerializedName("title") var title: String = "",
    @SerializedName("durationType") var durationType: String = "DAYS",
    @SerializedName("duration") var duration: Int = 1,
)
