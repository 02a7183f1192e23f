/*
 * Holds one online shop entry that Gson fills from the JSON keys in @SerializedName. It can be
 * shown as an adapter list item and passed whole as a Serializable.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnlineShopsEntity(
    @SerializedName(value = "imageUrl") val imageUrl: String,
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "code") val code: String,
    @SerializedName(value = "tags") val tags: List<ShopTagsEntity>,
    @SerializedName(value = "balanceIds") val balanceIds: List<String>,
    @SerializedName(value = "status") val status: String = "",
    @SerializedName(value = "badge") val badge: BadgeEntity? = null,
    @SerializedName(value = "onlyShowFromWelfareCard") val onlyShowFromWelfareCard: Boolean
) : Serializable, DelegateAdapterItem {

    /**
     * The title serves as the id, so shops with equal titles give equal ids.
     */
    override fun id(): String {
        return title
    }

    /**
     * Returns the instance itself, so data-class equality compares every field.
     */
    override fun content(): OnlineShopsEntity {
        return this
    }
}
