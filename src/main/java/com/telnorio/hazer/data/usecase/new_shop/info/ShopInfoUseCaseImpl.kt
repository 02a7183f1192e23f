/*
 * Exposes the shop info list by delegating each call directly to the repository, with no caching
 * or transformation in between.
 */
package com.telnorio.hazer.data.usecase.new_shop.info

import com.telnorio.hazer.core.data.repository.new_shop.info.ShopInfoRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.domain.new_shop.info.ShopInfoUseCase
import javax.inject.Inject

class ShopInfoUseCaseImpl @Inject constructor(
    private val repository : ShopInfoRepository
) : ShopInfoUseCase {
    override suspend fun getInfos(): List<InfoEntity> =
        repository.getInfos()
}
