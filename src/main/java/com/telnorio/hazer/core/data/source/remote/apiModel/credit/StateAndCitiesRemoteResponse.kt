/*
 * Gson model of one state or city entry.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-arg constructor, so keys absent from the JSON
 * stay empty strings.
 */
data class StateAndCitiesRemoteResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("provinceId")
    val provinceId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("code")
    var code: String = "",
)
