/*
 * Parcelable id, title and image strings, each empty when not given.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardTypeEntity(
    val id: String = "",
    val title: String = "",
    val image: String = ""
) : Parcelable
