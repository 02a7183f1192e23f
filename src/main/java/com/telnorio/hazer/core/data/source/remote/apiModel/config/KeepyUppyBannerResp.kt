/*
 * Gson-mapped banner entry with image URL, title, club and an action string paired with its
 * actionType; all five are non-null strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class KeepyUppyBannerResp(
    @SerializedName("action")
    val action : String,
    @SerializedName("actionType")
    val actionType : String,
    @SerializedName("club")
    val club : String,
    @SerializedName("imageUrl")
    val imageUrl : String,
    @SerializedName("title")
    val title : String
)
