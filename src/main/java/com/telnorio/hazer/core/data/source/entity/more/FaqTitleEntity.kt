/*
 * Holds a FAQ section title, parcelled through @Parcelize and exposed as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

/**
 * isHeader defaults to true here, while the other FAQ entities default it to false.
 */
@Parcelize
data class FaqTitleEntity(
    var title: String,
    var isHeader: Boolean = true

) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        return title
    }

    override fun content(): FaqTitleEntity {
        return this
    }

}
