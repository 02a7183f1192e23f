/*
 * Delegates shop banner loading to BannerRepository and widens its typed ResponseState Flow to a
 * star-projected one for callers.
 */
package com.telnorio.hazer.core.data.repository.banner

import com.telnorio.hazer.core.data.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShopBannerRepositoryImpl @Inject constructor(
    private val bannerRepository: BannerRepository
) : ShopBannerRepository {

    override suspend fun getShopBanners(): Flow<ResponseState<*>> {
        return bannerRepository.getShopBanners()
    }
}
