/*
 * Groups banner lists for several screens. Each list defaults to null, so a missing list is null
 * rather than empty.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class Banners(
    val shopHome: ArrayList<ShopHome>? = null,
    val cardTransferHome: ArrayList<CardTransferHome>? = null,
    val fanHome: ArrayList<FanHome>? = null,
    val walletHome: ArrayList<WalletHome>? = null,
    val keepyUppyGame: ArrayList<KeepyUppyBanner>? = null,
    val gameCenterHome: ArrayList<GameCenterBanner>? = null,
    val walletPointsBanners: ArrayList<WalletPointBanners>? = null
) {
    /**
     * This is declared in the body, so equals, hashCode, copy and toString leave it out, and its
     * value is always this constant.
     */
    val specialweb: String = "specialweb"
}
