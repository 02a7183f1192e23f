/*
 * One shop item, parsed by Moshi and Parcelable, pairing an optional code with a required image
 * URL.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShopItemEntity(
    @Json(name = "code")
    val code: String?,

    @Json(name = "imageUrl")
    val imageUrl: String
) : Parcelable, DelegateAdapterItem {
    /**
     * The code is the item's identity; the !! makes id() throw NullPointerException when code is
     * null.
     */
    override fun id(): String {
        return code!!
    }

    override fun content(): ShopItemEntity {
        return this
    }
}
