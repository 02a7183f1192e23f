package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class BillIconsResp(
    @SerializedName("code")
    var billTypeId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("url")
    var iconUrl: String = "",
)
