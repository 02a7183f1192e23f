/*
 * Payment request body that sends one amount, defaulting to zero.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.directdebit

import com.google.gson.annotations.SerializedName

data class PayByDirectDebitRequest(
    @SerializedName("amount")
    val amount: Long = 0L
)
