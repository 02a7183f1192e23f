/*
 * Maps one shop order from JSON through Gson, nesting its shipment and its line items (read from
 * the "items" key into orderItems).
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a default, so Kotlin also generates a no-argument constructor
 * and keys absent from the JSON keep these defaults; money fields are Long here, unlike the item
 * amounts.
 */
data class ResultShopOrderRemoteResponse(
	@SerializedName("id") var id: String? = "",
	@SerializedName("clientTitle") var clientTitle: String? = "",
	@SerializedName("payableAmount") var payableAmount: Long? = 0,
	@SerializedName("clientImageUrl") var clientImageUrl: String? = "",
	@SerializedName("createdts") var createdts: String? = "",
	@SerializedName("code") var code: String? = "",
	@SerializedName("status") var status: String? = "",
	@SerializedName("shipment") var shipment: ShopOrderShipmentRemoteResponse? = null,
	@SerializedName("totalAmount") var totalAmount: Long? = 0,
	@SerializedName("items") var orderItems: List<ShopOrderItemsRemoteResponse>? = null
)
