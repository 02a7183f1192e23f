/*
 * Gson model holding the full name returned for a destination bank card.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class DestinationBanCardFullNameRemoteResponse(
    @SerializedName("fullname")
    var fullName: String = ""
)
