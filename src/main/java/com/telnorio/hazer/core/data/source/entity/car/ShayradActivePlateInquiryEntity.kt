/*
 * Parcelable inquiry result that links a national code and commission amount to a list of plates;
 * only createdts may be null.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShayradActivePlateInquiryEntity(
    var id: String,
    var createdts: String?,
    var commissionAmount: Int,
    var nationalCode: String,
    var plates: List<ShayradPlateEntity>
) : Parcelable
