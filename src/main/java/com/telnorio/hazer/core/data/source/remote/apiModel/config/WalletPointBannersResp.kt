/*
 * Describes a wallet points banner page with an id, info text and an optional banner list that
 * defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class WalletPointBannersResp(
    val pageId: String = "",
    val pageInfo: String = "",
    val banners: ArrayList<WalletPointBannersBannerItemResp>? = null
)
