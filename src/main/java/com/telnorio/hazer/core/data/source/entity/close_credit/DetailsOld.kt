/*
 * Pairs two Int fields with a Parent and is made Parcelable by @Parcelize.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailsOld(
    val debt:Int,
    val no:Int,
    val parent: Parent

):Parcelable
