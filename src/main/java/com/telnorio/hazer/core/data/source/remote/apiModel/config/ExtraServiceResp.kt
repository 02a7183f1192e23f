/*
 * Describes one extra-service entry: its enable and hidden flags, display text, icon, optional
 * flip images and the nested action it runs.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin makes no no-arg constructor and Gson skips icon's
 * default.
 */
data class ExtraServiceResp(
    @SerializedName("action")
    val action: ExtraServiceActionResp,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("hidden")
    val hidden: Boolean,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("title")
    val title: String?,

    @SerializedName("flipImages")
    var flipImages: ArrayList<String>?

) {

}
