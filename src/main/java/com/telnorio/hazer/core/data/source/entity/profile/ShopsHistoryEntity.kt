/*
 * Parcelable keyword and createdts strings, both empty unless given.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopsHistoryEntity(
    val keyword: String = "",
    val createdts: String = ""
) : Parcelable
