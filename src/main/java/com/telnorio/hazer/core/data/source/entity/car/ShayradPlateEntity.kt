/*
 * Parcelable plate record holding a serial, a number and a description, all non-null strings.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShayradPlateEntity(
    var serial: String,
    var plateNumber: String,
    var description: String
) : Parcelable
