/*
 * Holds one parcelable info section: title, description, an optional image URL and a mutable
 * isShow flag. It also serves as a delegate adapter item.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoSectionEntity(
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    var isShow: Boolean = false
) : Parcelable, DelegateAdapterItem {
    /**
     * The title is returned as the id, so two sections with equal titles report the same id.
     */
    override fun id(): String = title
    override fun content(): InfoSectionEntity = this
}
