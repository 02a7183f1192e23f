/*
 * A wallet point banner page with its list of banners.
 */
package com.telnorio.hazer.core.data.source.entity.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in a Bundle; banners defaults to
 * null, not empty.
 */
@Parcelize
data class WalletPointBanners(
    val pageId: String = "",
    val pageInfo: String = "",
    val banners: ArrayList<WalletPointBannersBannerItem>? = null,
) : Parcelable
