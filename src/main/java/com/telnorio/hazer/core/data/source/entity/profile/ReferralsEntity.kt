/*
 * Parcelable clientId and userId strings; only clientId can be reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralsEntity(
    var clientId: String = "",
    val userId: String = ""
) : Parcelable
