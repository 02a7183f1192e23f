/*
 * Pairs a nullable list of shop order results with a count that defaults to zero.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

data class ShopOrdersEntity(
	var result: List<ResultShopOrderEntity>? = null,
	var count: Int? = 0
)
