/*
 * Gson model holding the one id field from its JSON body.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class ShayradSubmittedIdRemoteResponse(
    @SerializedName("id")
    val id: String
)
