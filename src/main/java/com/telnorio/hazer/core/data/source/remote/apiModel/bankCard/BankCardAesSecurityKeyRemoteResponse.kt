/*
 * Gson model carrying a bank-card AES key read from the JSON field key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class BankCardAesSecurityKeyRemoteResponse(
    @SerializedName("key")
    var aesSecurityKey: String = ""
)
