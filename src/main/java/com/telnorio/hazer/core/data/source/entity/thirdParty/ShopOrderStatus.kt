/*
 * Enumerates the shop order states, including an UNKNOWN value.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

enum class ShopOrderStatus {
	AWAITING_FULFILLMENT,
	SHIPPING,
	COMPLETED,
	SHIPPED,
	CANCELLED,
	DECLINED,
	UNKNOWN
}
