/*
 * Gson holder for one nullable "orderId" string, which stays null when the key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftOrderIdResp(
    @SerializedName("orderId")
    var orderId: String? = null
)
