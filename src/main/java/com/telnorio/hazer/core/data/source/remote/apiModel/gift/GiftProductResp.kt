/*
 * Models one gift product read by Gson from a remote response: identifiers, display text, image,
 * stock counts, status, version, price and attributes. Every property is a mutable nullable var
 * that defaults to null, except price, which starts as an empty PriceResp.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-argument constructor exists, and a fresh instance
 * already holds a price object.
 */
data class GiftProductResp(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("attributes")
    var attributes: AttributesResp? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("initial")
    var initial: Int? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("isSecure")
    var isSecure: Boolean? = null,
    @SerializedName("createdts")
    var createdts: String? = null,
    @SerializedName("creator")
    var creator: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("price")
    var price: PriceResp? = PriceResp(),
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("percentage")
    var percentage: String? = null
)
