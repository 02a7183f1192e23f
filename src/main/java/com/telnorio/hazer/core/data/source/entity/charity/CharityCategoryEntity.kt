/*
 * A selectable charity category list item whose content comes down to its current selection flag.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CharityCategoryEntity(
    val charityId: String?,
    val clientId: String?,
    val createdts: String?,
    val creator: String?,
    val id: String,
    val parentId: String?,
    val priority: Int?,
    val status: String?,
    val title: String,
    var isSelected: Boolean = false
): DelegateAdapterItem {

    override fun id(): String {
        // Each category is identified by its own id.
        return id
    }

    /**
     * Takes a snapshot of isSelected, so two categories with the same flag but different titles
     * give equal content.
     */
    override fun content(): CharityIntentionContent {
        return CharityIntentionContent(this.isSelected)
    }

    /**
     * equals and hashCode look only at isSelected and ignore the outer instance, so contents from
     * different categories are equal when their flags match.
     */
    inner class CharityIntentionContent(val isSelected: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (other is CharityIntentionContent) {
                return isSelected == other.isSelected
            }
            return false
        }

        override fun hashCode(): Int {
            return isSelected.hashCode()
        }
    }
}
