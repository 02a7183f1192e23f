/*
 * Gson model of a gift category item. Every field is a nullable var that defaults to null, so
 * Kotlin gives the class a no-arg constructor and Gson leaves any missing JSON field null.
 * attributes and price are the nested ItemAttributeResp and PriceResp, images is a list of
 * strings, and createdts stays raw text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftCategoryItemsResponse(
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
    var attributes: ItemAttributeResp? = null,
    @SerializedName("images")
    var images: ArrayList<String>? = null,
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
    var price: PriceResp? = null,
    @SerializedName("version")
    var version: Double? = null,
    @SerializedName("percentage")
    var percentage: String? = null
)
