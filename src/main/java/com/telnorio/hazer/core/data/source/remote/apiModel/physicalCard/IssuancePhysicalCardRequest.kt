/*
 * Gson body of a physical card issuance request. walletCardSampleIndex is sent under the JSON key
 * "walletCardSample".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard

import com.google.gson.annotations.SerializedName

data class IssuancePhysicalCardRequest(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("walletCardSample")
    var walletCardSampleIndex: String = "",
)
