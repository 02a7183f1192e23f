/*
 * Purchase amount limits as mutable Gson fields; since every parameter has a default, Kotlin emits
 * a no-argument constructor, so absent keys keep 10,000,000 and 10,000.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardPurchaseLimitResp(
    @SerializedName("maxAmount")
    var maxAmount: Long = 10_000_000L,
    @SerializedName("minAmount")
    var minAmount:Long=10_000L,



    )
