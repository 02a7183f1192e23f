/*
 * Holds a count field beside a list of ResultResp entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * result starts as an empty list, so an unset list reads as empty.
 */
data class OrderDetailsResultResp(
    @SerializedName("count")
    var count: Int?= null,
    @SerializedName("result")
    var result: ArrayList<ResultResp> = arrayListOf()

    )
