/*
 * Carries an order's shipment details from JSON: the address and both amounts are nullable Kotlin
 * types, while the delivery time, phone number and name fields are non-null strings that default
 * to empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class ShopOrderShipmentRemoteResponse(
	@SerializedName("address") var address: String? = "",
	@SerializedName("packingAmount") var packingAmount: Long? = 0,
	@SerializedName("amount") var amount: Long? = 0,
	@SerializedName("deliveryTime") var deliveryTime: String = "",
	@SerializedName("phoneNumber") var phoneNumber: String = "",
	@SerializedName("fname") var fname: String = "",
	@SerializedName("lname") var lname: String = ""
)
