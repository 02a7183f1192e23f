/*
 * Pulls the home sections out of the locally cached shop config.
 */
package com.telnorio.hazer.data.usecase.new_shop.main

import com.telnorio.hazer.core.data.source.entity.new_shop.SectionEntity
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import com.telnorio.hazer.core.domain.shop.GetSectionUseCase
import javax.inject.Inject

class GetSectionUseCaseImpl @Inject constructor(
    private val getLocalShopConfigUseCase: GetLocalShopConfigUseCase
) : GetSectionUseCase {

    /**
     * Returns an empty list when the config, its home part or its sections are missing, so callers
     * never need a null check.
     */
    override operator fun invoke(): List<SectionEntity> {
        // دریافت مقدار پیکربندی محلی فروشگاه
        val shopConfig = getLocalShopConfigUseCase.get()

        // تبدیل داده‌های فروشگاه به لیست بخش‌ها
        return shopConfig?.shopHome?.sections ?: emptyList()
    }

}
