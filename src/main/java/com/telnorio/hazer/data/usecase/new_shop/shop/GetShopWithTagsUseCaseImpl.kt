/*
 * Attaches resolved tag objects to a caller-supplied list of shops. Tags are loaded through the
 * tag use case once per call and shared by all shops in that call.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.core.domain.new_shop.shop.GetShopWithTagsUseCase
import com.telnorio.hazer.core.domain.new_shop.shop.ShopUseCase
import com.telnorio.hazer.core.domain.new_shop.tag.ShopTagUseCase

import javax.inject.Inject

class GetShopWithTagsUseCaseImpl @Inject constructor(
    private val shopUseCase: ShopUseCase,
    private val tagUseCase: ShopTagUseCase
) : GetShopWithTagsUseCase {


    private val TAG = GetShopWithTagsUseCaseImpl::class.java.simpleName
    override suspend fun buildShopsWithTags(shops: List<NewShop>): List<ShopWithTags> {
        val tags = tagUseCase.getTags()
        
        // Output order matches the input shops. Each tag ID is resolved by a linear search, so the
        // cost is each shop's ID count times the total number of tags.
        return shops.map { shop ->
            val shopTags = shop.tags.mapNotNull { tagId ->
                tags.find { it.id == tagId }
            }
                .distinctBy { it.id } // Remove duplicates
            
            shopTags.forEach {
                Log.i(TAG, "buildShopsWithTags: matched tags: shop: ${shop.title} tag: ${it.title}")
            }
            ShopWithTags(shop = shop, tags = shopTags)
        }
    }
}
