/*
 * Makes badge colour and content data usable as a Serializable delegate adapter item.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class BadgeEntity(
    val color: String? = "",
    val content: String? = ""
) : DelegateAdapterItem, Serializable {
    /**
     * The colour serves as the item id, and color!! throws when colour is null.
     */
    override fun id() = color!!
    override fun content() = this
}
