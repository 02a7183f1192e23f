/*
 * Holds the wallet tag lists under the JSON keys home and payment; neither field has a default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletTags(
    @SerializedName("home")
    val home: List<Home>,
    @SerializedName("payment")
    val payment: List<Payment>
)
