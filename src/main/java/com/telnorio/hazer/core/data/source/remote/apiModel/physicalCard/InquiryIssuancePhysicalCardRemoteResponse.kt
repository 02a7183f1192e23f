/*
 * Gson model of the reply to an inquiry about a physical card issuance. Every field is a string
 * that stays empty when its JSON key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard

import com.google.gson.annotations.SerializedName

/**
 * classs carries the JSON key "class". The other properties use their own names as JSON keys.
 */
data class InquiryIssuancePhysicalCardRemoteResponse(
    @SerializedName("cardId")
    var cardId: String = "",

    @SerializedName("class")
    var classs: String = "",

    @SerializedName("createdts")
    var createdts: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("pan")
    var pan: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("walletId")
    var walletId: String = "",

)
