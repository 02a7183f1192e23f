/*
 * Parcelable per-game counter record with zero and empty-string defaults, listed under
 * ProfileClubDetailsEntity.games.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileGameEntity(
    val gameCode: String = "",
    val count: Long = 0,
    val maxCount: Long = 0,
    val lastDaySum: Long = 0,
    val lastDate: String = ""
) : Parcelable
