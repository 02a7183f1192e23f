/*
 * Declares home and shop banner loads, each a Flow of ResponseState carrying the same banner
 * entity type.
 */
package com.telnorio.hazer.core.data.repository.banner

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.banner.NewHomeBannerEntity
import kotlinx.coroutines.flow.Flow

interface BannerRepository {
    suspend fun getHomeBanners(): Flow<ResponseState<NewHomeBannerEntity>>
    suspend fun getShopBanners(): Flow<ResponseState<NewHomeBannerEntity>>
}
