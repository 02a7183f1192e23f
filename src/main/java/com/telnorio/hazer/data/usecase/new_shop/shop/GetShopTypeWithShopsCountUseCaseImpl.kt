/*
 * Builds filter entries for exactly two shop types, "QR" and "ONLINE", each with the number of
 * shops that carry that type. Shops come from the shop use case, and their type collections are
 * flattened before counting.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopTypeWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase

import javax.inject.Inject

class GetShopTypeWithShopsCountUseCaseImpl @Inject  constructor(
    private val shopUseCase: ShopUseCase
) : GetShopTypeWithShopsCountUseCase {
    private val TAG = GetShopTypeWithShopsCountUseCaseImpl::class.java.simpleName
    override suspend fun getShopTypes(): List<GeneralShopFilterItem> {

        Log.i(TAG, "getShopTypes: start")
        val shops = shopUseCase.getShops()
        val typeNames = listOf("QR", "ONLINE")
        // A shop listing both types counts toward each, e.g. types [QR] and [QR, ONLINE] give QR 2
        // and ONLINE 1. Other type values are counted but never reported.
        val counts = shops
            .flatMap { it.type }
            .groupingBy { it }
            .eachCount()

        // A type with no shops still yields an entry, with count 0.
        val result = typeNames.map { name ->
            GeneralShopFilterItem(
                id = name,
                title = name,
                count = counts[name] ?: 0,
                false
            )
        }

        Log.i(TAG, "getShopTypes: result: $result")

        return result
    }
}
