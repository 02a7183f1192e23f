/*
 * Request body that sends a single non-null "physicalSerialCode" string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.voucher

import com.google.gson.annotations.SerializedName

data class ApplyGiftCardReq(
    @SerializedName("physicalSerialCode")
    val physicalSerialCode: String
)
