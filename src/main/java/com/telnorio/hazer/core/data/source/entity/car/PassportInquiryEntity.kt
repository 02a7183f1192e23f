/*
 * Holds one passport inquiry record with all values stored as strings, and is parcelable so it can
 * be passed between Android components.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassportInquiryEntity (
    var id : String,
    var commissionAmount : String,
    var passportExistance : String,
    var passportRequest : String,
    var requestStatus : String,
    var requestDate : String,
    var lastStatus : String) : Parcelable
