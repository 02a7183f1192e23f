/*
 * Gson holder for a single non-null "id" string with no default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class AddNewCardRemoteResponse(
    @SerializedName("id")
    val id: String
)
