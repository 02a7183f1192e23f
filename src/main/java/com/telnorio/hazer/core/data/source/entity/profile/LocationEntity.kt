/*
 * Parcelable pair of Doubles, lat and long, both zero by default.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationEntity(
    val lat: Double = 0.0,
    val long: Double = 0.0
) : Parcelable
