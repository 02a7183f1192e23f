/*
 * Holds a title plus a list of string items, with JSON keys matching the property names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DDebitActivationDetailRemoteResponse(

    @SerializedName("title")
    val title: String,

    @SerializedName("items")
    val items: List<String>,
)
