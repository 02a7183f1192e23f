/*
 * Holds the single string Gson reads from the JSON "result" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class BuyNowRemoteResponse(
	@SerializedName("result") var result: String,
)
