/*
 * Holds one address record parsed by Gson; each @SerializedName names the JSON key behind a
 * property, and location nests a LocationRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Only address and postalCode lack defaults, so direct construction must pass both; postalCode may
 * be null.
 */
data class AddressRemoteResponse(
    @SerializedName("address")
    var address: String,
    @SerializedName("fname")
    val fname: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null,
    @SerializedName("lname")
    val lname: String? = null,
    @SerializedName("location")
    var location: LocationRemoteResponse? = null,
    @SerializedName("no")
    var no: String? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("postalCode")
    var postalCode: String?,
    @SerializedName("staticNumber")
    val staticNumber: String? = null,
    @SerializedName("unit")
    var unit: String? = null
)
