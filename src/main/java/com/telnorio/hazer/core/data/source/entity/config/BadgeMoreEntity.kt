/*
 * Holds a badge's text and colors as a serializable adapter item that is keyed by its color and is
 * its own content.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class BadgeMoreEntity(
    val color: String? = "",
    val content: String? = "",
    val bgColor: String? = ""
) : DelegateAdapterItem, Serializable {
    /**
     * Throws NullPointerException if color is explicitly null; the empty default applies only when
     * the argument is omitted.
     */
    override fun id() = color!!

    override fun content(): BadgeMoreEntity {
        return this
    }
}
