/*
 * Holds the texts, image link and count limit that describe one gift item's attributes, and serves
 * the object itself as an adapter row whose id is modelTitle.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class GiftItemAttributeEntity(
    var expiryTitle: String? = null,
    var usageInfo: String? = null,
    var usageTitle: String? = null,
    var optionTitle: String? = null,
    var pricingTitle: String? = null,
    var countryImageUrl: String? = null,
    var countryTitle: String? = null,
    var maxCount: Int? = null,
    var moreInfo: String? = null,
    var modelTitle: String? = ""
): Serializable, DelegateAdapterItem {
    /**
     * Throws NullPointerException if modelTitle has been set to null; its empty-string default
     * avoids this.
     */
    override fun id(): String {
        return modelTitle!!
    }

    override fun content(): GiftItemAttributeEntity {
        return this
    }
}
