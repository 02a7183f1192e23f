/*
 * Groups banner lists for each home or game screen into one data class, with nothing computed
 * here.
 */
package com.telnorio.hazer.core.data.source.entity.config

/**
 * Every list is nullable and defaults to null, so any section can be left out when the object is
 * built.
 */
data class BannersEntity(
    val shopHome : ArrayList<ShopHomeEntity>? = null ,
    val cardTransferHome : ArrayList<CardTransferHomeEntity>? = null ,
    val fanHome : ArrayList<FanHomeEntity>? = null ,
    val walletHome : ArrayList<WalletHomeEntity>? = null ,
    val keepyUppyGame : ArrayList<KeepyUppyBannerEntity>? = null ,
    val gameCenterHome : ArrayList<GameCenterBannerEntity>? = null,
    val walletPointsBanners : ArrayList<WalletPointBannersEntity>? = null
)
