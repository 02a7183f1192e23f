/*
 * Parcelable list of GeneralEntity; @Parcelize generates the parcel writing and reading code.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreEntity(
    val generalEntities: List<GeneralEntity>
) : Parcelable
