/*
 * Gson model of a physical card issuance reply, holding id and pan, each empty when missing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard

import com.google.gson.annotations.SerializedName

data class IssuancePhysicalCardRemoteResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("pan")
    var pan: String = "",

)
