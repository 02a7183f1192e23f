/*
 * Display flags parsed by Gson. Every field has a default, so Kotlin adds a no-arg constructor and
 * any missing key stays false.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PaymentOptionsResp(
    @SerializedName("mciBalanceDisplay")
    var mciBalanceDisplay: Boolean = false,

    @SerializedName("directDebitDisplay")
    var directDebitDisplay: Boolean = false,
)
