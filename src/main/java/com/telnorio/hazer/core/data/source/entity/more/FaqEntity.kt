/*
 * Holds one FAQ row with title, question, answer, image and display flags, parcelled through
 * @Parcelize and exposed as a DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqEntity(var title: String = "",
                     var question: String = "",
                     var answer: String = "",
                     var isHeader: Boolean = false,
                     var isShow: Boolean = false,
                     var imageUrl: String? = null,
                     var isFirstQuestion: Boolean = false,
                     val isFaqHeader: Boolean = false) : Parcelable, DelegateAdapterItem {

    /**
     * The id is the title alone, so rows with equal titles, including two default empty titles,
     * report the same id.
     */
    override fun id(): String {
        return title
    }

    /**
     * Returns this same mutable instance, not a copy.
     */
    override fun content(): FaqEntity {
        return this
    }

}
