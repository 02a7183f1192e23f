/*
 * Takes the shop sections use case from the entry point provider and runs it once, discarding any
 * result.
 */
package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.data.usecase.new_shop.main.GetShopSectionsUseCase
import com.telnorio.hazer.di.EntryPoint

internal suspend fun getShopBanners(entryPoint: EntryPoint.Provider) {
    val shopSectionUseCase : GetShopSectionsUseCase = entryPoint.shopSectionUseCase
    shopSectionUseCase.execute()
}
