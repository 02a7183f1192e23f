/*
 * Holds one driving-license inquiry: its id, commission amount and list of licenses, passable as a
 * Parcelable.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseInquiryEntity(
    var id: String,
    var commissionAmount: Int,
    var licenses: List<DrivingLicenseEntity>
): Parcelable
