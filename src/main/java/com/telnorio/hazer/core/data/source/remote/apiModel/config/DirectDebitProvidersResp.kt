/*
 * Gson model of a direct-debit provider with bank id, setValues flag and status, each given a
 * default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DirectDebitProvidersResp(
    @SerializedName("bankId")
    var bankId: String = "",
    @SerializedName("setValues")
    var setValues: Boolean = true,
    @SerializedName("status")
    var status: String = "",
)
