/*
 * Maps a NewShopType to its localized display title. ONLINE and QR read string resources through
 * the given Context, and any other value yields an empty string.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import android.content.Context

import com.telnorio.hazer.core.R

fun NewShopType.toDisplayTitle(context: Context): String {
    return when (this) {
        NewShopType.ONLINE -> context.getString(R.string.online_shop)
        NewShopType.QR -> context.getString(R.string.qr_shop)
        else -> ""
    }
}
