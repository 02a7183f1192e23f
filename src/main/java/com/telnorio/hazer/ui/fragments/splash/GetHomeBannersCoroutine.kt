/*
 * Asks the banner use case to fetch the home banner; nothing is returned.
 */
package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.core.domain.banner.BannerUseCase

internal suspend fun getHomeBanners(bannerUseCase: BannerUseCase) {
    bannerUseCase.getHomeBanner()
}
