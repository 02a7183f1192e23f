package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class BillServiceRemoteResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("config") val billServiceCoreConfig: BillServiceCoreConfigRemoteResponse
)
