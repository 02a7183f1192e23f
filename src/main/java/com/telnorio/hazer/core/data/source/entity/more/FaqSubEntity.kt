/*
 * Holds a question and answer pair with header and visibility flags; unlike the other FAQ
 * entities, question and answer have no defaults.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqSubEntity(var question: String,
                        var answer: String,
                        var isHeader: Boolean = false,
                        var isShow: Boolean = false
) : Parcelable, DelegateAdapterItem {

    /**
     * The id is the question text, so duplicate questions report the same id.
     */
    override fun id(): String {
        return question
    }

    override fun content(): FaqSubEntity {
        return this
    }

}
