/*
 * Gift country attributes whose title reads the lowercase key "countrytitle", unlike the
 * "countryTitle" key in AttributesExtraResp; both fields default to empty strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class AttributesResp(
    @SerializedName("countrytitle")
    val countryTitle: String? = "",
    @SerializedName("countryImageUrl")
    val countryImageUrl: String? = ""
)
