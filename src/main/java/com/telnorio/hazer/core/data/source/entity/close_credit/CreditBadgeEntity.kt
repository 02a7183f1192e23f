/*
 * Holds a title and two colour strings; @Parcelize generates the Parcelable code so instances can
 * pass through a Bundle.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditBadgeEntity(
    val title: String,
    val bgColor: String,
    val fgColor: String

) : Parcelable
