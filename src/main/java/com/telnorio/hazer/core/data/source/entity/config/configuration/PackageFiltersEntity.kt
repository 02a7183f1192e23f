/*
 * One package filter: a title, plus an optional duration held as text and a duration type.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.google.gson.annotations.SerializedName

data class PackageFiltersEntity(
    @SerializedName("title") val title: String,
    @SerializedName("duration") val duration: String? = "1",
    @SerializedName("durationType") val durationType: String? = ""
)
