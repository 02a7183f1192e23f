/*
 * Holds one optional club string, null by default, for order extras.
 */
package com.telnorio.hazer.core.data.source.entity.gift

data class GiftExtraDetailsOrderEntity(
    var club: String? = null,
)
