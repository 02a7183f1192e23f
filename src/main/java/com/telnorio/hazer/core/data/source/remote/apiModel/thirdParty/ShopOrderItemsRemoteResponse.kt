/*
 * Describes one order line from JSON; amount, count and title arrive as strings, defaulting to
 * empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class ShopOrderItemsRemoteResponse(
	@SerializedName("amount") var amount: String = "",
	@SerializedName("count") var count: String = "",
	@SerializedName("title") var title: String = ""
)
