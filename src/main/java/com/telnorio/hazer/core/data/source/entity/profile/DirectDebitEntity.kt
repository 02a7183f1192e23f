/*
 * Parcelable record of seven strings, each empty by default. The dates and maxTransactionAmount
 * stay as unparsed text.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDebitEntity(
    val id: String = "",
    val bankId: String = "",
    val startDate: String = "",
    val expireDate: String = "",
    val contractPeriod: String = "",
    val contractStatus: String = "",
    val maxTransactionAmount: String = ""
) : Parcelable
