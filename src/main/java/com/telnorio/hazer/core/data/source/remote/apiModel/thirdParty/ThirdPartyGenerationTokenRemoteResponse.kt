/*
 * Gson holder for one mutable, non-null "id" string with no default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class ThirdPartyGenerationTokenRemoteResponse(
    @SerializedName("id") var id: String
)
