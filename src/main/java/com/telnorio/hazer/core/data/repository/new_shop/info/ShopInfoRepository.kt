/*
 * Declares how callers read shop info entries as a list.
 */
package com.telnorio.hazer.core.data.repository.new_shop.info

import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity

interface ShopInfoRepository{
    suspend fun getInfos():List<InfoEntity>
}
