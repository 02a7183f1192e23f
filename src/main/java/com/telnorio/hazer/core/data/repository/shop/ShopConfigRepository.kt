/*
 * Declares a read of the shop configuration from local storage that returns null when none is
 * available.
 */
package com.telnorio.hazer.core.data.repository.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity

interface ShopConfigRepository {
    fun getShopConfigFromLocal(): ShopConfigEntity?
}
