/*
 * Returns the active shop banners whose ids are requested, in the order requested. It reads
 * BannerRepository's banner flow once, keeps the entries marked ACTIVE and converts each match
 * with toBannerEntity. The result is held in memory on this instance.
 */
package com.telnorio.hazer.data.usecase.banner

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.banner.toBannerEntity
import com.telnorio.hazer.core.data.repository.banner.BannerRepository
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.core.domain.banner.ShopBannerUseCase
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class ShopBannerUseCaseImpl @Inject constructor(
    private val bannerRepository: BannerRepository,

) : ShopBannerUseCase {
    private val TAG = "ShopBannerUseCaseImpl"
    /**
     * Filled only when a call yields at least one banner; an empty result leaves it empty, so the
     * next call fetches again.
     */
    private var cachedList: List<ShopUIElementsEntity> = emptyList()


    override suspend fun getShopBanners(bannerIds: List<String>): List<ShopUIElementsEntity> {

        if (bannerIds.isEmpty()) return emptyList()

        // Once filled, this list is returned for any non-empty bannerIds, whatever ids they hold.
        if (cachedList.isNotEmpty()) {
            return cachedList
        }

        Log.d(TAG, "getShopBanners: Fetching all banners...")

        // دریافت تمام بنرها از سرور
        val response = bannerRepository.getShopBanners().firstOrNull { it is ResponseState.Success }

        // firstOrNull stops collecting at the first Success and gives null if the flow ends
        // without one, so loading-only or error-only flows land in the empty-list branch.
        val success = response as? ResponseState.Success

        // اگر پاسخ موفقی دریافت نشد
        if (success == null) {
            Log.d(TAG, "getShopBanners: No success state, returning empty list.")
            return emptyList()
        }

        Log.d(TAG, "getShopBanners: Success with all banners fetched.")

        // لیست بنرهای فعال موجود در پاسخ سرور
        val allBanners = success.data?.result?.filter { it.status == "ACTIVE" } ?: emptyList()

        // مپ کردن بنرها مطابق ترتیب 'bannerIds'
        val orderedBanners = mutableListOf<ShopUIElementsEntity>()

        // The output follows bannerIds: ids [b, a, x] with active banners a and b give [b, a];
        // unmatched ids are dropped and a repeated id adds its banner twice.
        for (id in bannerIds) {
            val matchedBanner = allBanners.find { it.id == id }?.toBannerEntity()
            if (matchedBanner != null) {
                orderedBanners.add(matchedBanner)
            }
        }

        // ذخیره و بازگشت لیست بنرهای مرتب شده
        cachedList = orderedBanners

        return cachedList
    }
}
