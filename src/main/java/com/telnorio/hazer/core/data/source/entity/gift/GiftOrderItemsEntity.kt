/*
 * Describes one line of a gift order: product, category, provider and inventory references, serial
 * number and barcode, count, fee and amounts as Ints, a discount link, extra attributes and a
 * reservation id. Every field is nullable and starts null, so code reading it must handle absent
 * values.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftOrderItemsEntity(
    var id: String? = null,
    var title: String? = null,
    var productId: String? = null,
    var productItemId: String? = null,
    var categoryId: String? = null,
    var serialnumber: String? = null,
    var barcode: String? = null,
    var providerProductItemId: String? = null,
    var inventoryId: String? = null,
    var providerId: String? = null,
    var count: Int? = null,
    var fee: Int? = null,
    var amount: Int? = null,
    var discountAmount: Int? = null,
    var discountId: String? = null,
    var attributesExtra: GiftAttributesExtraEntity? = null,
    var reserveId: String? = null
)
