/*
 * Models the banner section of remote config, holding one list of banner entries for each screen
 * or feature.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import java.util.ArrayList

/**
 * Every list defaults to null, so callers must treat a missing section as null rather than empty.
 */
data class BannersResp(

    val shopHome: ArrayList<ShopHomeResp>? = null,
    val cardTransferHome: ArrayList<CardTransferHomeResp>? = null,
    val fanHome: ArrayList<FanHomeResp>? = null,
    val walletHome: ArrayList<WalletHomeResp>? = null,
    val keepyUppyGame: ArrayList<KeepyUppyBannerResp>? = null,
    val gameCenterHome: ArrayList<GameCenterBannerResp>? = null,
    val walletPointsBanners: ArrayList<WalletPointBannersResp>? = null,

)
