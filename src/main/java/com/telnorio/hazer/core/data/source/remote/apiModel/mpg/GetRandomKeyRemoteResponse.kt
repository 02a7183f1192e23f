/*
 * Gson holder for a single non-null "key" string with no default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class GetRandomKeyRemoteResponse(
    @SerializedName("key")
    val key: String
)
