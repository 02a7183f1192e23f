/*
 * Holds one required id string; equality and hashing both use it.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

data class ThirdPartyGenerationTokenEntity(
    val id: String
)
