package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class BillServiceCoreConfigRemoteResponse(
    @SerializedName("inputDigits") val inputDigits: InputDigitsRemoteResponse
)
