/*
 * Describes a gift delivery's time, duration, city, address and coordinates as exchanged with the
 * remote API through Gson.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * A Shipment built without arguments already has fixed id and city values, a duration of "10" and
 * coordinates 0.0, 0.0; only deliveryTime and address start null.
 */
data class Shipment(

    @SerializedName("id")
    var id: String = "2fa21629-9dd3-4448-8b3d-ca437471a2bf",

    @SerializedName("deliveryTime")
    var deliveryTime:String?= null,

    @SerializedName("deliveryDuration")
    var deliveryDuration: String? = "10",

    @SerializedName("city")
    var city: String? = "399d71a2-7034-4a06-b70c-db52a2047fd6",

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("lat")
    var lat: Double? = 0.0,

    @SerializedName("lon")
    var lon: Double? = 0.0
    )
