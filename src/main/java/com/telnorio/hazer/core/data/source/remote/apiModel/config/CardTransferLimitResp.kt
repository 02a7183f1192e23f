/*
 * Card transfer amount bounds read through Gson, where a key missing from the JSON keeps its
 * default limit.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferLimitResp(

    @SerializedName("maxAmount")
    var maxAmount: Long = 30_000_000,

    @SerializedName("minAmount")
    var minAmount: Long = 10_000
)
