/*
 * Implements ShopHomeUseCase by passing both calls straight to ShopHomeRepository with no added
 * logic. getHome suspends and may return null, while getShopSections is a plain synchronous read.
 */
package com.telnorio.hazer.data.usecase.new_shop.main

import com.telnorio.hazer.core.data.repository.new_shop.home.ShopHomeRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.domain.new_shop.home.ShopHomeUseCase
import javax.inject.Inject

class ShopHomeUseCaseImpl @Inject constructor(
    private val repository: ShopHomeRepository
) : ShopHomeUseCase {
    override suspend fun getHome(): ShopHomeEntity? {
        return repository.getHome()
    }
    override fun getShopSections(): List<ShopItem> {
        return repository.getShopSections()
    }
}
