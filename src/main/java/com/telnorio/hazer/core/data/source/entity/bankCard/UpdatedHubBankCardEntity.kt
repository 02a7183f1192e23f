/*
 * Parcelable record of three mutable strings and one mutable flag.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Strings start empty and isDefault starts false, so the class can be built with no arguments.
 */
@Parcelize
data class UpdatedHubBankCardEntity(
    var id: String = "",
    var expireDate: String = "",
    var title: String = "",
    var isDefault: Boolean = false
) : Parcelable
