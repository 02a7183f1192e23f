/*
 * Fills the cached shop items with banners, once. It does nothing if any cached carousel or
 * fixed-banner item already has banners. Otherwise it gathers banner IDs from the stored config's
 * BANNER and FIXEDBANNER sections and fetches them off the main thread. It then rewrites the
 * matching cached items by position and saves the list back. A failed fetch is logged and turns
 * into empty banner lists, not an error result.
 */
package com.telnorio.hazer.data.usecase.new_shop.main

import android.util.Log
import com.telnorio.hazer.core.MAX_NUM_FIXED_BANNER
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.SectionEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.domain.banner.ShopBannerUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProvideBannerFirstLoginUseCase @Inject constructor(
    private val shopBannerUseCase: ShopBannerUseCase,
    private val dataStoreHelper: DataStoreHelper
) {
    private val TAG = ProvideBannerFirstLoginUseCase::class.java.simpleName

    suspend operator fun invoke(): ResponseState<out Any> {
        val config = dataStoreHelper.getShopConfigOrNull()
        val oldItems = dataStoreHelper.getShopSections()
        val sections: List<SectionEntity> = config?.shopHome?.sections ?: emptyList()

        // Skip if banners already exist
        if (oldItems.any { it is ShopItem.BannerCarousel && it.banners.isNotEmpty() } ||
            oldItems.any { it is ShopItem.FixedBannersSection && it.banners.isNotEmpty() }) {
            Log.d(TAG, "invoke: banners already exist — skip")
            return ResponseState.Success()
        }

        // Collect IDs to fetch
        val allBannerIds = sections
            .filter { it.type == "BANNER" || it.type == "FIXEDBANNER" }
            .flatMap { it.list }

        // Off-main
        val bannerEntities: List<ShopUIElementsEntity> = withContext(Dispatchers.IO) {
            try {
                if (allBannerIds.isNotEmpty()) shopBannerUseCase.getShopBanners(allBannerIds) else {
                    Log.d(TAG, "invoke: allBannerIds is empty-skip")
                    emptyList()
                }
            } catch (e: Exception) {
                Log.e(TAG, "invoke: getShopBanners failed", e)
                emptyList()
            }
        }

        // If the fetch returns the same id twice, the later entity wins.
        val map = bannerEntities.associateBy { it.id }

        // Rebuild only banner-related items; shop items are shifted by one relative to sections
        val rebuiltItems = oldItems.mapIndexed { i, item ->
            val section = sections.getOrNull(i - 1)
            if (section == null) return@mapIndexed item

            when (item) {
                is ShopItem.BannerCarousel -> {
                    if (section.type == "BANNER") {
                        // Duplicate IDs are dropped, and so are IDs the fetch did not return; the
                        // order of the section's list is kept. For example, list [5, 7, 5] with id
                        // 7 missing gives just banner 5.
                        val refreshed = section.list.distinct().mapNotNull { id -> map[id] }
                        item.copy(title = section.title, banners = refreshed)
                    } else item
                }

                is ShopItem.FixedBannersSection -> {
                    if (section.type == "FIXEDBANNER") {
                        // The cap applies after unknown IDs are filtered out.
                        val refreshed = section.list.distinct().mapNotNull { id -> map[id] }.take(MAX_NUM_FIXED_BANNER)
                        // A null section title becomes an empty string here, while the carousel
                        // branch passes it through as is.
                        item.copy(title = section.title ?: "", banners = refreshed)
                    } else item
                }

                else -> item
            }
        }

        // This saves even when the fetch failed, so the paired banner items are stored with empty
        // lists.
        withContext(Dispatchers.IO) {
            dataStoreHelper.saveShopSections(rebuiltItems)
        }

        Log.d(TAG, "invoke: banners rebuilt successfully")
        return ResponseState.Success()
    }
}
