/*
 * Gson model for about details whose JSON key "website" maps to the property webSite; all fields
 * are var, so they can be reassigned after parsing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class AboutRemoteResponse
    (
    @SerializedName("description")
    var description: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("website")
    var webSite: String,
    @SerializedName("instagram")
    var instagram: String,
    @SerializedName("linkedin")
    var linkedin: String,
)
