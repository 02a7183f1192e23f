/*
 * Gson model holding one mutable code string, empty by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class ActionCodeRemoteResponse(
    @SerializedName("code")
    var code: String = ""
)
