/*
 * Holds top-up info in mutable properties that default to an empty string or an empty list when no
 * value is given, and the mno key fills operatorId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TopupInfoResp(
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("mno")
    var operatorId: String = "",
    @SerializedName("rechargeTypeResps")
    var rechargeTypeResps: ArrayList<RechargeTypeResp> = ArrayList(),
    @SerializedName("status")
    var status: String = "",
    @SerializedName("title")
    var title: String = "",
)
