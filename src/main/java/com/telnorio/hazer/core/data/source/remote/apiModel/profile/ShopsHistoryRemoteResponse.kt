/*
 * Records a shop keyword with its createdts timestamp string, and both fields are required.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ShopsHistoryRemoteResponse(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("createdts")
    val createdts: String
)
