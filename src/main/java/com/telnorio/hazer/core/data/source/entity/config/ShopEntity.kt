/*
 * One shop section, parsed by Moshi and Parcelable, grouping its item entities under a type
 * string.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShopEntity(
    @Json(name = "type")
    val type: String,

    @Json(name = "items")
    val items: List<ShopItemEntity>
) : Parcelable, DelegateAdapterItem {
    /**
     * The type string is the section's identity, and the entity itself is its content.
     */
    override fun id(): String {
        return type
    }

    override fun content(): ShopEntity {
        return this
    }
}
