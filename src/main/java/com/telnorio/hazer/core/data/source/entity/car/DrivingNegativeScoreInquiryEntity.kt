/*
 * Parcelable negative-score inquiry result, where every field is a String except the Int
 * commission amount.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingNegativeScoreInquiryEntity(
    var id:String,
    var createdts:String,
    var commissionAmount:Int,
    var certificateNumber:String,
    var negativePoint:String,
    var isDrivingAllowed:String

):Parcelable
