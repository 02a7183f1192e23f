/*
 * Reads the shop config from local storage and keeps it in a field, so later calls on the same
 * instance skip the repository.
 */
package com.telnorio.hazer.data.usecase.new_shop.main

import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import javax.inject.Inject

class GetLocalShopConfigUseCaseImpl @Inject constructor(
    private val repository: ShopConfigRepository
) : GetLocalShopConfigUseCase {
    // کش مقدار پیکربندی فروشگاه
    private var cachedShopConfig: ShopConfigEntity? = null
    override fun get(): ShopConfigEntity? {
        // A null result is not cached, so the repository is asked again on every call until it
        // returns a config.
        return cachedShopConfig ?: repository.getShopConfigFromLocal().also { config ->
            cachedShopConfig = config
        }
    }
}
