package com.telnorio.hazer.data.usecase.new_shop.main

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import com.telnorio.hazer.core.domain.shop.GetShopCategoryUseCase
import javax.inject.Inject

class GetShopCategoryUseCaseImpl @Inject constructor(
    private val getLocalShopConfigUseCase: GetLocalShopConfigUseCase
) : GetShopCategoryUseCase {

    private val TAG = GetShopCategoryUseCaseImpl::class.java.simpleName

    /**
     * Returns categories in the order their ids appear in the first CATEGORY section; ids without
     * a matching category are dropped.
     */
    override operator fun invoke(): List<CategoryEntity> {
        // دریافت مقدار پیکربندی محلی فروشگاه
        val shopConfig = getLocalShopConfigUseCase.get() ?: return emptyList()

        // شناسه‌های دسته‌بندی از بخش CATEGORY
        val categoryIds = shopConfig.shopHome?.sections?.find { it.type == "CATEGORY" }?.list
            ?: emptyList()

        // دسته‌بندی‌های فروشگاه
        val categories = shopConfig.categories ?: return emptyList()

        // ایجاد دیکشنری برای بهینه‌سازی جستجو
        val categoryMap = categories.associateBy { it.id }

        // فیلتر کردن و ترتیب‌بندی دسته‌بندی‌ها بر اساس categoryIds
        val resultList = categoryIds.mapNotNull { categoryMap[it] }

        Log.d(TAG, "invoke: resultList >>> $resultList")
        return resultList
    }


    /**
     * Keeps only categories whose status is exactly "ACTIVE", in config order; an empty list if
     * there is no config or category list.
     */
    override fun getAllActiveCategories(): List<CategoryEntity> {
        // دریافت مقدار پیکربندی محلی فروشگاه
        return getLocalShopConfigUseCase.get()?.categories?.filter {
            it.status == "ACTIVE"
        } ?: emptyList()
    }
}
