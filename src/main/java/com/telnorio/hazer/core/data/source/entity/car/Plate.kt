/*
 * Holds a vehicle plate split into separate parts, plus vin and owner identifiers, and is
 * parcelable.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so Plate() needs no arguments; only id and vin accept null.
 */
@Parcelize
data class Plate(
    var id: String? = "",
    var prefix: String = "",
    var letter: String = "",
    var postFix: String = "",
    var cityCode: String = "",
    val vin: String? = "",
    val msisdn:String = "",
    val nationalCode:String = ""
) : Parcelable
