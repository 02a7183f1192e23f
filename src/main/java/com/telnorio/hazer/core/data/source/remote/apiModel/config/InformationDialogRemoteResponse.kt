/*
 * Gson-mapped dialog text: a list of body lines plus title, subtitle and footer, with the JSON key
 * serviceCode read into the nullable serviceCategory.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class InformationDialogRemoteResponse(
    @SerializedName("body")
    val body: List<String>,
    @SerializedName("footer")
    val footer: String,
    @SerializedName("serviceCode")
    val serviceCategory: String?,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("title")
    val title: String,
)
