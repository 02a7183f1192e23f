/*
 * Holds one gift line item as mutable fields that are all nullable and default to null, so any
 * subset can be set; attributes is the only nested value, typed GiftAttributesExtraEntity.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftDataItemsEntity(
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
    var attributes: GiftAttributesExtraEntity? = null,
    var reserveId: String? = null,
)
