/*
 * One item of a gift transaction as an immutable value, with every field nullable and defaulting
 * to null, so any subset of fields can be built.
 */
package com.telnorio.hazer.core.data.source.entity.account

/**
 * Serializing an instance fails at runtime unless any non-null attributes and Any-typed values are
 * themselves serializable.
 */
data class GiftTransactionItemItemEntity(
    val amount: Int? = null,
    val attributes: GiftAttributesEntity? = null,
    val barcode: String? = null,
    val categoryId: Any? = null,
    val count: Int? = null,
    val discountAmount: Int? = null,
    val discountId: Any? = null,
    val fee: Int? = null,
    val id: String? = null,
    val inventoryId: Any? = null,
    val productId: String? = null,
    val productItemId: String? = null,
    val providerId: Any? = null,
    val providerProductItemId: Any? = null,
    val reserveId: Any? = null,
    val serialnumber: Any? = null,
    val title: String? = null
) : java.io.Serializable
