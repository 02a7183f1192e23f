/*
 * Caches and republishes the home banners when a banner request succeeds. Loading and Error states
 * are only logged, so bannerList and _homeBannersFlow keep their previous contents.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import kotlinx.coroutines.flow.FlowCollector

class HomeBannersCollector(private val vm: HomeHostFragmentVM) :
    FlowCollector<ResponseState<List<HomeBannerEntity>>> {
    override suspend fun emit(value: ResponseState<List<HomeBannerEntity>>) {
        Log.i(vm.TAG, "getHomeBanners: collect: $value")
        if (value is ResponseState.Success) {
            Log.i(vm.TAG, "getHomeBanners: collect success: ${value.data}")
            // A success with null data stores and emits an empty list rather than being skipped.
            vm.bannerList = value.data ?: ArrayList()
            vm._homeBannersFlow.emit(vm.bannerList)
        }
    }
}
