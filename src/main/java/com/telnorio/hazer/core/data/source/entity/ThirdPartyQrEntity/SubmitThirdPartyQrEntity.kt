/*
 * Immutable value holding one required id string; equality compares that id.
 */
package com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity

data class SubmitThirdPartyQrEntity(
    val id: String
)
