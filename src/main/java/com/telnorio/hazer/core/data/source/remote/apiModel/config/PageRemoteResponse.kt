/*
 * Holds a page-configuration JSON object parsed by Gson: service categories, a home section, shop
 * banners and a "more" section that may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PageRemoteResponse(
    @SerializedName("services") val services: List<PageServicesRemoteResponse>,
    @SerializedName("home") val home: PageHomeRemoteResponse,
    @SerializedName("shop") val shop: List<ShopBannerRemoteResponse>,
    @SerializedName("more") val more: MoreRemoteResponse?
)
