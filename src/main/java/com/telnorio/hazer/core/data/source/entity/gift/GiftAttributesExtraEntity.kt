/*
 * Holds optional gift titles, an image list and country data; images starts as an empty list and
 * the other fields start as null.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftAttributesExtraEntity(
        var expiryTitle: String? = null,
        var pricingTitle: String? = null,
        var usageTitle: String? = null,
        var images: ArrayList<String>? = ArrayList(),
        var countryTitle: String? = null,
        var countryImageUrl: String? = null
)
