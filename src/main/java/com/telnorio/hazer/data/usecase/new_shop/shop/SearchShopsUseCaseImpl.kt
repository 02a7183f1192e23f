/*
 * Searches the locally stored shop config for shops whose title contains the query, ignoring case.
 * Blank queries and a missing config both give an empty list, not an error.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log

import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.domain.new_shop.shop.SearchShopsUseCase

import javax.inject.Inject

class SearchShopsUseCaseImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository
) : SearchShopsUseCase {
    private val TAG = SearchShopsUseCaseImpl::class.java.simpleName


    override suspend fun searchShop(query: String): List<NewShop>  {

        Log.d(TAG, "searchShop: query='$query'")

        // A blank query returns no shops rather than every shop.
        if (query.isBlank()) return emptyList()

        // Surrounding spaces are trimmed, so "  shop " matches like "shop".
        val normalized = query.trim()
        Log.d(TAG, "normalized='$normalized'")

        val config = shopConfigRepository.getShopConfigFromLocal()

        if (config == null) {
            Log.e(TAG, "searchShop: config is null")
            return emptyList()
        }

        val shops = config.shops
        Log.d(TAG, "Loaded ${shops.size} shops from config")

        // Substring match, e.g. "shop" matches "Coffee Shop". Config order is kept.
        val filtered = shops.filter { shop ->
            shop.title.contains(normalized, ignoreCase = true)
        }

        Log.d(TAG, "Final filtered shops = ${filtered.size}")
        return filtered
    }
}
