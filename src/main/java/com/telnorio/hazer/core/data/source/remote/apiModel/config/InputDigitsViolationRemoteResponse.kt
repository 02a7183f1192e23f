/*
 * Gson-mapped min/max integer pairs for bill id and payment id; unlike InputDigitsRemoteResponse,
 * all four bounds are declared non-null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class InputDigitsViolationRemoteResponse(
    @SerializedName("minBillId") val minBillId: Int,
    @SerializedName("maxBillId") val maxBillId: Int,
    @SerializedName("minPaymentId") val minPaymentId: Int,
    @SerializedName("maxPaymentId") val maxPaymentId: Int,
)
