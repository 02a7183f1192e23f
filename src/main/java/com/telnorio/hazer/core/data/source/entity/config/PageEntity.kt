/*
 * Bundles a required services list, home page and shop banners with a nullable more entity.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class PageEntity(
    val services: List<ServicesPageEntity>,
    val home: HomePageEntity,
    val shopBanners: List<ShopEntity>,
    val more: MoreEntity?,
)
