/*
 * Holds a single mutable action code string as a Parcelable value, defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionCodeEntity(
    var code:String=""
):Parcelable
