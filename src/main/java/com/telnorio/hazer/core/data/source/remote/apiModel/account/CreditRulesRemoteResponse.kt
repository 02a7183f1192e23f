/*
 * Gson reads one credit rule from JSON key text into rule.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class CreditRulesRemoteResponse(
    @SerializedName("text")
    val rule: String = ""
)
