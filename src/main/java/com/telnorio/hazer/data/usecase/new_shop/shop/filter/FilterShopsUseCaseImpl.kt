/*
 * Narrows the repository's shop list by turning each set field of a ShopFilter into a
 * ShopSpecification and keeping only shops that every spec accepts. filter collects the specs,
 * returns the whole repository list when none were added, and otherwise wraps them in one AndSpec
 * and tests each shop in memory. getFilteredShopsWithTags runs filter first and then hands the
 * surviving shops to GetShopWithTagsUseCase to attach their tags.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter

import android.util.Log

import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopFilter
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.core.domain.new_shop.shop.FilterShopsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopWithTagsUseCase
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.AndSpec
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.CategorySpec
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.PaymentTypeSpec
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.QuerySpec
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.ShopSpecification
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.ShopTypeSpec
import com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification.TagSpec

class FilterShopsUseCaseImpl(
    private val repository: ShopRepository,
    private val getShopWithTagsUseCase: GetShopWithTagsUseCase
): FilterShopsUseCase {

    private val TAG = FilterShopsUseCase::class.java.simpleName

    override suspend fun filter(shopFilter: ShopFilter): List<NewShop> {
        Log.i(TAG, "filter: $shopFilter")
        val specs = mutableListOf<ShopSpecification>()

        // Null or empty category, payment, tag and query fields add no spec, so they leave the
        // result unnarrowed.
        shopFilter.categoryIds?.takeIf { it.isNotEmpty() }?.let { specs.add(CategorySpec(it)) }
        shopFilter.paymentTypeIds?.takeIf { it.isNotEmpty() }?.let { specs.add(PaymentTypeSpec(it)) }
        // shopTypeIds is only checked for null, so a present but empty value still adds a
        // ShopTypeSpec.
        shopFilter.shopTypeIds?.let { specs.add(ShopTypeSpec(it)) }
        shopFilter.tagIds?.takeIf { it.isNotEmpty() }?.let { specs.add(TagSpec(it)) }
        shopFilter.query?.takeIf { it.isNotEmpty() }?.let { specs.add(QuerySpec(it)) }

        var finalSpec: ShopSpecification

        for (spec in specs) {
            Log.i(TAG, "filter: spec: $spec")
        }

        if (specs.isEmpty()) {
            return repository.getShops() // Fast path for no filters
        } else {
            // One AndSpec over all specs means a shop is kept only if each one passes, e.g. both
            // the category and the query spec.
            finalSpec = AndSpec(specs)
        }

        Log.i(TAG, "filter: finalSpec: $finalSpec")
        return repository.getShops().filter {

            finalSpec.isSatisfiedBy(it)

        }.also {

            for (item in it) {
                Log.i(TAG, "filter: final list item: $item")
            }
            Log.i(TAG, "filter: final list size: ${it.size}")

        }
    }

    // when you need tags,
    // use this to get shops with tags directly
    override suspend fun getFilteredShopsWithTags(
        shopFilter: ShopFilter
    ): List<ShopWithTags> {
        // Tags are built after filtering, so only matching shops reach buildShopsWithTags.
        val shops = filter(shopFilter)
        return getShopWithTagsUseCase.buildShopsWithTags(shops)
    }
}
