/*
 * Gson maps one product item entry, with its id, count and nested attributes, from a response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

/**
 * productItemAttributes starts as a new ProductItemAttributes instance instead of null.
 */
data class Items(
    @SerializedName("productItemId")
    var productItemId: String?= null,
    @SerializedName("count")
    var count: Int?= null,
    @SerializedName("productItemAttributes")
    var productItemAttributes: ProductItemAttributes? = ProductItemAttributes()

    )
