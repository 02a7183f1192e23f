/*
 * Parcelable record of three strings, where only accountNumber can change after construction.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IbnModel(
    val pan: String = "",
    val id: String = "",
    var accountNumber: String = ""
) : Parcelable
