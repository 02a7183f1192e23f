/*
 * Models one gift offer group from the API, with validity timestamps, title, id, optional action
 * fields and its GiftItemResp options.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Callers must supply id, options, action and actionType.
 */
data class GiftsResp(
    @SerializedName("effts")
    var effts: String ="",
    @SerializedName("expts")
    var expts: String = "",
    @SerializedName("options")
    var options:ArrayList<GiftItemResp>,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("id")
    val id: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("actionType")
    val actionType: String?,
)
