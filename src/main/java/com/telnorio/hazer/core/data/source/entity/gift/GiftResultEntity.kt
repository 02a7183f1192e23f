/*
 * Holds one gift order result as a mutable data class, grouping identity, party, amount,
 * timestamp, coupon and payment fields with nested item, shipment and extra-detail entities; it
 * has no logic beyond the generated equals, hashCode, copy and toString.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import java.util.ArrayList

/**
 * Scalars default to null, but orderItems starts as an empty list and shipment and
 * extraDetailsOrder start as new instances, so all three are non-null unless callers set them
 * otherwise; copy() shares these nested objects rather than cloning them.
 */
data class GiftResultEntity(
	var id: String? = null,
	var clientId: String? = null,
	var userId: String? = null,
	var providerId: String? = null,
	var nationalCode: String? = null,
	var owner: String? = null,
	var couponUsageId: String? = null,
	var status: String? = null,
	var orderItems: ArrayList<GiftOrderItemsEntity> = arrayListOf(),
	var shipment: GiftOrderShipmentEntity? = GiftOrderShipmentEntity(),
	var totalAmount: Int? = null,
	var payableAmount: Int? = null,
	var itemsAmount: Int? = null,
	var createdts: String? = null,
	var creator: String? = null,
	var updatedts: String? = null,
	var updater: String? = null,
	var barcode: String? = null,
	var code: String? = null,
	var history: String? = null,
	var discountAmount: Int? = null,
	var discountId: String? = null,
	var paymentInfo: String? = null,
	var couponCode: String? = null,
	var couponAmount: Int? = null,
	var updatedPayableAmount: String? = null,
	var extraDetailsOrder: GiftExtraDetailsOrderEntity? = GiftExtraDetailsOrderEntity(),
	var version: Long? = null,
	var title: String? = null,
	var extraAmount: String? = null,
	var extraAmounts: String? = null,
	var deviceId: String? = null
)
