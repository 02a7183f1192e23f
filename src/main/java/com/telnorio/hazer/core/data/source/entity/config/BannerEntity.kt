/*
 * Groups the home banner entries into one non-null list.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BannerEntity(
    val homeBanners: List<HomeBannerEntity>
)
