/*
 * Pairs an optional plate with a toll amount kept as text, passable as a Parcelable.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreewayTollsDetailsObjectModel(
     val plate: PlateItem?,
     val amount: String
):Parcelable
