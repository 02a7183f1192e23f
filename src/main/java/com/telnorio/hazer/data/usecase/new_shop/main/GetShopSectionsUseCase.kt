/*
 * Builds the ordered list of shop home-screen items from the locally stored shop config and saves
 * it through DataStoreHelper. execute reads the config on the IO dispatcher and collects every id
 * listed by banner sections. It fetches those banners in one call only when a base URL and token
 * are stored, and falls back to an empty list on any exception. It then adds a guide item first,
 * one item for each recognised section in config order, and the FAQ section last if there is one.
 * Sections of any other type produce no item.
 */
package com.telnorio.hazer.data.usecase.new_shop.main

import android.content.Context
import android.util.Log

import com.telnorio.hazer.core.MAX_NUM_FIXED_BANNER
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase
import com.telnorio.hazer.di.EntryPoint

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetShopSectionsUseCase @Inject constructor(
    private val getLocalShopConfigUseCase: GetLocalShopConfigUseCase,
    private val dataStoreHelper: DataStoreHelper,
    @ApplicationContext private val context: Context,
) {
    private val TAG = GetShopSectionsUseCase::class.java.simpleName

    /**
     * Resolved through Hilt's application entry point when the object is built; it supplies
     * shopBannerUseCase, which the constructor does not take.
     */
    val entryPoint: EntryPoint.Provider = run {
        EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
    }

    suspend fun execute() {
        Log.i(TAG, "execute: called")
        val shopConfig = withContext(Dispatchers.IO){getLocalShopConfigUseCase.get()}

        // Only categories with status "ACTIVE" can appear in CATEGORY sections. A null config
        // leaves this null, and those sections then get an empty list.
        val categories = shopConfig?.categories?.filter { item -> item.status == "ACTIVE" }

        val shops = shopConfig?.shops

        val sections = shopConfig?.shopHome?.sections ?: emptyList()

        // Ids referenced by banner sections, fetched together in one request
        val allBannersIds = sections.filter {
            it.type == "BANNER" || it.type == "FIXEDBANNER"
        }.flatMap { it.list }

        // When the base URL or token is empty, no request is made and both banner section types
        // come out with no banners.
        val bannersEntity = if (dataStoreHelper.getBaseUrl().isNullOrEmpty() ||
            dataStoreHelper.token.isNullOrEmpty()
        ) emptyList<ShopUIElementsEntity>()
        else entryPoint.shopBannerUseCase.run {
            withContext(Dispatchers.IO){
                try {
                    Log.d(TAG, "execute: getShopBanners")
                    getShopBanners(allBannersIds)
                } catch (e: Exception){
                    Log.e(TAG, "execute: ", e)
                    emptyList()
                }
            }
        }

        Log.d(TAG, "execute: bannerEntities >>> $bannersEntity")
        // associateBy keeps the last entity for each id, so duplicate ids in the response collapse
        // to one entry.
        val bannerIndex: Map<String, ShopUIElementsEntity> =
            bannersEntity.associateBy { it.id }

        val finalShopItems = mutableListOf<ShopItem>()


        val search = shopConfig?.shopHome?.search ?: false

        // The guide item always comes first. Its search flag is false when the config, shopHome or
        // search is missing.
        finalShopItems.add(
            ShopItem.ShopGuide(search)
        )

        if(search)Log.d(TAG, "execute: search >>> available")

        sections.forEach { section ->
            when (section.type) {
                "SHOP" -> {
                    // Keeps only the shops the section lists and orders them by their position in
                    // section.list. For example, list [b, a] with shops [a, b, c] gives [b, a].
                    // Ids with no matching shop are dropped.
                    val shopsInfo : List<NewShop> =
                        shops?.filter { section.list.contains(it.id) }
                            ?.sortedBy { section.list.indexOf(it.id) } ?: emptyList()

                    finalShopItems.add(ShopItem.ShopSection(
                        section.title ?: "",
                        section.type,
                        section.subType,
                        shopsInfo
                    ))
                }

                "CATEGORY" -> {
                    // Unlike SHOP, categories keep the config's order, not section.list order.
                    val categoriesInfo = categories?.filter { section.list.contains(it.id)} ?: emptyList()

                    finalShopItems.add(ShopItem.CategorySection(
                        section.title ?: "",
                        categoriesInfo
                    ))
                }

                "FIXEDBANNER" -> {

                    // Repeated ids are dropped and ids without a fetched banner are skipped before
                    // the MAX_NUM_FIXED_BANNER cap applies, so missing banners don't use up slots.
                    val banners = section.list.distinct().mapNotNull { id ->
                        bannerIndex[id]
                    }

                    finalShopItems.add(
                        ShopItem.FixedBannersSection(
                            title = section.title ?: "",
                            banners = banners.take(MAX_NUM_FIXED_BANNER)
                        )
                    )
                }

                "BANNER" -> {
                    // The title is passed as is and may be null, and the carousel has no size cap.
                    finalShopItems.add(ShopItem.BannerCarousel(
                        section.title,
                        section.list.distinct().mapNotNull { id ->
                            bannerIndex[id]
                        }
                    ))
                }
            }
        }

        // FAQ item ids are their positions (0, 1, 2, …), so they are unique only within this
        // section.
        shopConfig?.shopHome?.faq?.let { faqSection ->
            finalShopItems.add(
                ShopItem.FaqSection(
                    sectionTitle = faqSection.title ?: "",
                    faqs = faqSection.sections.mapIndexed { index, item ->
                        ShopItem.FaqItem(
                            id = index.toLong(),
                            sectionTitle = faqSection.title ?: "",
                            question = item.title,
                            answer = item.description,
                            imageUrl = item.imageUrl
                        )
                    }
                )
            )
        }

        Log.d(TAG, "execute: finalShopItems >>> ${finalShopItems.size}")
        // The result is stored, not returned; callers read the sections back from DataStoreHelper.
        withContext(Dispatchers.IO){dataStoreHelper.saveShopSections(finalShopItems)}
    }
}
