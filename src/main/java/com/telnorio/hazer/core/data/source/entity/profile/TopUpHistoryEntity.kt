/*
 * Parcelable record with an Int amount and four strings, all defaulting to zero or empty.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopUpHistoryEntity(
    val mno: String = "",
    val amount: Int = 0,
    val rechargeType: String = "",
    val msisdn: String = "",
    val ts: String = ""
) : Parcelable
