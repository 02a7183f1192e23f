/*
 * Same nullable, defaulted fields as ConfirmNegativeScoreEntity plus certificateNumber; any field
 * can still be passed as null.
 */
package com.telnorio.hazer.core.data.source.entity.shayrad

data class InquiryNegativeScoreEntity(
    val id: String? = "",
    val commissionAmount: Double? = 0.0,
    val licenseNumber: String? = "",
    val negativePoint: String? = "",
    val isDrivingAllowed: String? = "",
    val certificateNumber: String? = "",
)
