/*
 * Suspends to return the shops that match a text query string.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

interface SearchShopsUseCase {
    suspend fun searchShop(query:String): List<NewShop>
}
