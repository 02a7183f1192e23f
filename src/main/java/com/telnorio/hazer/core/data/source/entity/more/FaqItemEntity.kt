/*
 * Holds a FAQ row made of a title and description plus header and visibility flags, parcelled
 * through @Parcelize.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqItemEntity(var title: String = "",
                         var description: String = "",
                         var isHeader: Boolean = false,
                         var isShow: Boolean = false

) : Parcelable, DelegateAdapterItem {

    /**
     * The id is the title, so two default-constructed rows share the empty id.
     */
    override fun id(): String {
        return title
    }

    override fun content(): FaqItemEntity {
        return this
    }

}
