/*
 * Describes a parcelable charity entry usable as a delegate adapter item, identified by its
 * numeric id, with content reduced to the pinned flag.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharityModel(
    val id: Int,
    val title: String,
    val subTitle: String,
    val icon: Int,
    val banner: Int,
    var isPinned: Boolean = false
) : Parcelable, DelegateAdapterItem {

    override fun id(): Int = id
    /**
     * isPinned is a var, so content() snapshots its current value; after a toggle, new content is
     * unequal to content taken before.
     */
    override fun content(): CharityModelContent = CharityModelContent(isPinned)

    inner class CharityModelContent(
        private val isPinned: Boolean
    ) {
        // Title, subtitle, icon and banner are ignored here; only isPinned takes part in equality
        // and hash.
        override fun equals(other: Any?): Boolean = other is CharityModelContent && isPinned == other.isPinned
        override fun hashCode(): Int = isPinned.hashCode()
    }
}
