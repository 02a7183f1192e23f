/*
 * Builds the body of a gift order submission, which Gson writes to JSON under the annotated key
 * names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Items, shipment and extraDetails start as empty instances rather than null, so callers can fill
 * them in place; only the two string fields default to null.
 */
data class OrderSubmitGiftReq(
    @SerializedName("nationalCode")
    var nationalCode: String? = null,
    @SerializedName("owner")
    var owner: String? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = ArrayList(),
    @SerializedName("shipment")
    var shipment: Shipment = Shipment(),
    @SerializedName("extraDetails")
    var extraDetails: ExtraDetails = ExtraDetails(),
)
