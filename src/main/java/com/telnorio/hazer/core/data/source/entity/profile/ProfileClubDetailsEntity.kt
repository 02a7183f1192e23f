/*
 * Parcelable club record: string fields plus a nullable list of per-game counters.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so any of them may be omitted.
 */
@Parcelize
data class ProfileClubDetailsEntity(
    val clientId: String = "",
    val id: String = "",
    val serial: String = "",
    val serviceCode: String = "",
    val status: String = "",
    val voucher: String = "",
    val games: List<ProfileGameEntity>? = listOf()
) : Parcelable
