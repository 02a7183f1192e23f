/*
 * Describes one selectable charity intention as a list item whose identity is its text and whose
 * content is only its selection flag.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CharityIntentionModel(
    var intention: String,
    var isSelected: Boolean = false
) : DelegateAdapterItem {

    override fun id(): String = intention
    /**
     * Content equality compares only isSelected, so items with the same intention differ once
     * selection changes; duplicate intention texts share one id.
     */
    override fun content(): CharityIntentionContent = CharityIntentionContent(isSelected)

    inner class CharityIntentionContent(
        val isSelected: Boolean
    ) {
        override fun equals(other: Any?): Boolean = other is CharityIntentionContent && isSelected == other.isSelected
        override fun hashCode(): Int = isSelected.hashCode()
    }
}
