/*
 * Gson holder pairing a nullable "count" with a "result" list of categories that starts empty, not
 * null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftCategoryListResp(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("result")
    var result: ArrayList<GiftCategoryResp> = arrayListOf()
)
