/*
 * Declares a shop banner load whose Flow items carry an unspecified payload type.
 */
package com.telnorio.hazer.core.data.repository.banner

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.Flow

interface ShopBannerRepository {
    suspend fun getShopBanners(): Flow<ResponseState<*>>
}
