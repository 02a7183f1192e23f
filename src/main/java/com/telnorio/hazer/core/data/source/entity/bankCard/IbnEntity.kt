/*
 * Mutable record of four strings that Android can pass through a Parcel.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string.
 */
@Parcelize
data class IbnEntity(
    var iban: String = "",
    var fullName: String = "",
    var accountNumber: String = "",
    var ts: String = ""
) : Parcelable
