/*
 * Holds optional gift display fields, all nullable and defaulting to null, and passes them around
 * via Java serialization.
 */
package com.telnorio.hazer.core.data.source.entity.account

data class GiftAttributesEntity(
    val countryImageUrl: String? = null,
    val countryTitle: String? = null,
    val expiryTitle: String? = null,
    val images: List<String>? = null,
    val pricingTitle: String? = null,
    val usageTitle: String? = null,
) : java.io.Serializable
