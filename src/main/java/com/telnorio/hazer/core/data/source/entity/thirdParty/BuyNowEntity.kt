/*
 * Wraps one required result string, which has no default value.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

data class BuyNowEntity(
    val result: String
)
