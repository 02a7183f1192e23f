/*
 * Gson-mapped config whose only field is read from the inputDigits JSON key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class OperatorBillCoreConfigRemoteResponse (
    @SerializedName("inputDigits") val inputDigits: InputDigitsRemoteResponse
    )
