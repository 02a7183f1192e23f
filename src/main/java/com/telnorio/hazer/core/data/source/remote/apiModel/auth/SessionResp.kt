/*
 * Gson model of a session's id, key and prime, nested in TokenRemoteResponse's session field.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class SessionResp(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("prime")
    var prime: String? = ""
)
