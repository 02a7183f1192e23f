/*
 * Wraps a count and a list of shop orders read from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class ShopOrdersRemoteResponse(
	@SerializedName("count") var count: Int,
	@SerializedName("result") var result: List<ResultShopOrderRemoteResponse>
)
