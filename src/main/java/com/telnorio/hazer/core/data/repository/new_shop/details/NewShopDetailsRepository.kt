/*
 * Contract for loading a shop's store addresses by shop id as a flow of response states.
 */
package com.telnorio.hazer.core.data.repository.new_shop.details

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import kotlinx.coroutines.flow.Flow

interface NewShopDetailsRepository {
    fun getShopStoresAndAddresses(shopId: String): Flow<ResponseState<List<NewShopStoresAddressEntity>>>
}
