/*
 * Parcelable freeway inquiry result: an amount held as a Long and a police-lock flag.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreewayInquiryEntity(
    val amount: Long,
    val isLockedByPolice: Boolean
):Parcelable
