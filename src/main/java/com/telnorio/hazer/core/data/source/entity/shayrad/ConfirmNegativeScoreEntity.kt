/*
 * Holds nullable fields with empty-string or zero defaults, so callers may omit any of them.
 */
package com.telnorio.hazer.core.data.source.entity.shayrad

data class ConfirmNegativeScoreEntity(
    val id: String? = "",
    val commissionAmount: Double? = 0.0,
    val licenseNumber: String? = "",
    val negativePoint: String? = "",
    val isDrivingAllowed: String? = ""
)
