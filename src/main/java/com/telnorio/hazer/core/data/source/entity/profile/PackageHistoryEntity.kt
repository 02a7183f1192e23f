/*
 * Parcelable record. packageId is a Set, so duplicate ids collapse, and requestts and packageCode
 * may be null.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageHistoryEntity(
    val requestts: String? = "",
    var packageId: Set<String> = mutableSetOf(),
    val packageCode: String? = "",
    var msisdn: String = "",
    var isScheduledPackage: Boolean = false
) : Parcelable
