/*
 * Describes one shop, with its tags, its branches and the balance ids it applies to, as a
 * Serializable list item; badge may be left out.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem

import java.io.Serializable

data class ShopsEntity(
    val status: String,
    val badge: BadgeEntity? = null,
    val imageUrl: String,
    val description: String,
    val title: String,
    val tags: List<ShopTagsEntity>,
    val branches: List<ShopBranchesEntity>,
    val balanceIds: List<String>,
    val onlyShowFromWelfareCard: Boolean
) : DelegateAdapterItem, Serializable {
    /**
     * The title serves as the id, so shops that share a title also share an id.
     */
    override fun id(): String {
        return title
    }

    /**
     * Returns this same instance, typed as ShopsEntity.
     */
    override fun content(): ShopsEntity {
        return this
    }
}
