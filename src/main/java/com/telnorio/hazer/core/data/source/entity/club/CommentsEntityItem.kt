/*
 * Holds one comment with its creator info and a rate, and exposes it to the delegate adapter
 * through id() and content().
 */
package com.telnorio.hazer.core.data.source.entity.club

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CommentsEntityItem(
    val clientId: String,
    val content: String?,
    val contentType: String,
    val createdts: String,
    val creator: String,
    val creatorInfo: CreatorInfoEntity,
    val id: String,
    val pollingId: String,
    val productId: String,
    val rate: Int,
    val status: String
):DelegateAdapterItem{
    override fun id(): Any {
        return  id
    }

    /**
     * Returns the item itself, and because it is a data class, equality on this value compares
     * every field.
     */
    override fun content(): Any {
        return  this
    }
}
