/*
 * Holds pan and fullname strings as a Parcelable, both defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationCardEntity2 (
    var pan:String="",
    var fullname:String=""
):Parcelable
