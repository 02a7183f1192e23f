/*
 * Gson model for a single config payload that groups configuration, pages, banners, banks and
 * closeCredit into one response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class NewConfigRemoteResponse(
    @SerializedName("configuration") val configurationRemoteResponse: ConfigurationRemoteResponse,
    @SerializedName("pages") val pages: PageRemoteResponse,
    @SerializedName("banners") val banners: BannerRemoteResponse,
    @SerializedName("banks") val banks: List<BankRemoteResponse>,
    @SerializedName("closeCredit") val closeCredit: CloseCreditRemoteResponse
)
