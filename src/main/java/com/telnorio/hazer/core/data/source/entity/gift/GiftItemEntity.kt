/*
 * Describes one gift item with its ids, texts, image list, stock counts, status and nested
 * attributes and price. Every field is mutable and nullable, so readers must allow for any missing
 * value.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import java.util.ArrayList

data class GiftItemEntity(
    var id: String? = null,
    var categoryId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var productId: String? = null,
    var providerId: String? = null,
    var attributes: GiftItemAttributeEntity? = null,
    var images: ArrayList<String>? = null,
    var initial: Int? = null,
    var stock: Int? = null,
    var isSecure: Boolean? = null,
    var createdts: String? = null,
    var creator: String? = null,
    var status: String? = null,
    var price: GiftPriceEntity? = GiftPriceEntity(),
    var version: Double? = null,
    var percentage: String? = null,
)
