/*
 * Top-level config bundling configuration, pages, banners and banks; closeCreditEntity may be
 * null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class NewConfigEntity(
    val configuration: NewConfigurationEntity,
    val pages: PageEntity,
    val banners: BannerEntity,
    val banks: List<BankEntity>,
    val closeCreditEntity: CloseCreditEntity?,
)
