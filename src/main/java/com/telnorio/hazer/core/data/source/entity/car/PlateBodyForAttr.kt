/*
 * Holds a plate as one plateNumber string plus title, type and owner identifiers; callers must
 * pass plateNumber and nationalCode, while the others have defaults.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlateBodyForAttr(

    val id: String? = "",
    var plateNumber: String,
    var title: String? = "",
    var type: String? = "",
    var msisdn:String = "",
    var nationalCode:String
) : Parcelable
