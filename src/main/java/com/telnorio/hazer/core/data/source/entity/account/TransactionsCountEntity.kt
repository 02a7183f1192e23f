/*
 * Parcelable pair of a count and date string, defaulting to zero and empty.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsCountEntity(
    val count: Int = 0,
    val date: String = ""
) : Parcelable
