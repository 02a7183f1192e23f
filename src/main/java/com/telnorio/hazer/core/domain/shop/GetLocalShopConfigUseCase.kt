package com.telnorio.hazer.core.domain.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity

interface GetLocalShopConfigUseCase {
    /**
     * Reads the shop config from local storage; null when none is stored.
     */
    fun get(): ShopConfigEntity?
}
