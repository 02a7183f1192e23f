/*
 * Shortcut with active and inactive image URLs, shown as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class HomePageShortcutEntity(
    val activeImageUrl: String?,
    val inactiveImageUrl: String?,
    val title: String,
    val code: String,
) : DelegateAdapterItem {
    /**
     * Title is both id and content, so shortcuts with equal titles share an id, and image or code
     * changes leave content unchanged.
     */
    override fun id(): String =title

    override fun content(): String =title
}
