/*
 * Suspends to return the list of shop info entities; it takes no arguments.
 */
package com.telnorio.hazer.core.domain.new_shop.info

import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity

interface ShopInfoUseCase {
    suspend fun getInfos():List<InfoEntity>
}
