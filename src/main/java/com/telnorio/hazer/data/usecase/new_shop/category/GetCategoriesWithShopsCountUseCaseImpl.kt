/*
 * Builds the category filter list with a shop count for each category. It loads all categories and
 * all shops through two use cases, then counts how often each category id appears across the
 * shops' category lists. Finally, it maps every category to an unselected filter item that carries
 * its count.
 */
package com.telnorio.hazer.data.usecase.new_shop.category

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.new_shop.GeneralShopFilterItem
import com.telnorio.hazer.core.domain.new_shop.category.GetCategoriesWithShopsCountUseCase
import com.telnorio.hazer.core.domain.new_shop.category.ShopCategoryUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase
import javax.inject.Inject

class GetCategoriesWithShopsCountUseCaseImpl @Inject constructor(
    private val shopCategoryUseCase: ShopCategoryUseCase,
    private val shopUseCase: ShopUseCase
) : GetCategoriesWithShopsCountUseCase {
    private val TAG = GetCategoriesWithShopsCountUseCaseImpl::class.java.simpleName

    override suspend fun getCategories(): List<GeneralShopFilterItem> {
        Log.i(TAG, "getCategories: start")

        val categories = shopCategoryUseCase.getCategories()
        Log.i(TAG, "getCategories: categories size: ${categories.size}")

        val shops = shopUseCase.getShops()
        Log.i(TAG, "getCategories: shops size: ${shops.size}")

        // IDهای دسته‌بندی‌ها و تعداد فروشگاه‌های مرتبط
        val countByCategoryId = mutableMapOf<String, Int>()
        // A shop that lists the same id twice is counted twice. Ids with no matching category are
        // counted but never reach the result. Example: shops [a,b] and [a] give a=2, b=1.
        shops.forEach {
            it.categories.forEach { categoryId ->
                countByCategoryId[categoryId] = (countByCategoryId[categoryId] ?: 0) + 1
            }
        }
        countByCategoryId.forEach { (key, value) ->
            Log.i(TAG, "getCategories: map: key: $key value: $value")
        }

        // تبدیل به GeneralShopFilterItem
        val result = categories.map {
            // Categories that no shop names get a count of 0, and the result keeps the categories'
            // original order.
            GeneralShopFilterItem(
                id = it.id,
                title = it.title,
                count = countByCategoryId[it.id] ?: 0,
                isSelected = false
            )
        }
        Log.i(TAG, "getCategories: result = $result")
        return result
    }


}
