/*
 * A parcelable, mutable holder of a flag plus pan and id strings, which default to empty.
 */
package com.telnorio.hazer.core.data.source.entity.iban

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IbanModel(
    var haveId: Boolean,
    var pan: String = "",
    var id: String = ""
) : Parcelable
