/*
 * Gson maps the JSON keys id and url into this banner record.
 */
package com.telnorio.hazer.core.data.source.entity.general

import com.google.gson.annotations.SerializedName

data class SpecialBannerEntity(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("url")
        var url: String = ""

)
