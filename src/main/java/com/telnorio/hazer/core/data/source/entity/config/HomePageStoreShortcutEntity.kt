/*
 * Shop entry with optional status, action and image, shown as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class HomePageStoreShortcutEntity(
    val status:String?,
    val code: String,
    val action: ActionEntity?,
    val title:String,
    val imageUrl: String?,
) : DelegateAdapterItem {
    /**
     * Entries with equal codes share an id.
     */
    override fun id(): Any = code

    /**
     * Returns the whole data class, so its generated equals counts a change in any field as a
     * content change.
     */
    override fun content(): Any =this
}
