/*
 * Streams the store address list for one shop id as a Flow of ResponseState. The function itself
 * is plain and does not suspend.
 */
package com.telnorio.hazer.core.domain.new_shop.label

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity

import kotlinx.coroutines.flow.Flow

interface ShopDetailsUseCase {
    fun getShopDetails(
        shopId: String
    ): Flow<ResponseState<List<NewShopStoresAddressEntity>>>
}
