/*
 * Holds one game entry: its name and title for display, banner and thumbnail images, and an action
 * whose meaning depends on actionType, each read from the JSON key of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class GameModelResp(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("banner")
    val banner: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("title")
    val title: String
)
