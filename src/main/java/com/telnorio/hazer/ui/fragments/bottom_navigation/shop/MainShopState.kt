/*
 * Holds nine read-only lists (shop items, sections, categories, online and offline shops, three
 * banner groups and FAQs) as one data class value; each list defaults to empty, so a no-argument
 * instance is a valid empty state.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.BannerItemUi
import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopFaq
import com.telnorio.hazer.core.data.source.entity.new_shop.SectionEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemUi

data class MainShopState(
    val shopItem: List<ShopItem> = mutableListOf(),
    val sections: List<SectionEntity> = listOf(),
    val categories: List<CategoryEntity> = listOf(),
    val onlineShops: List<ShopItemUi> = listOf(),
    val offlineShops: List<ShopItemUi> = listOf(),
    val firstBanners: List<BannerItemUi> = listOf(),
    val fixedBanners: List<BannerItemUi> = listOf(),
    val secondBanners: List<BannerItemUi> = listOf(),
    val faqs: List<NewShopFaq> = listOf(),
)
