/*
 * Holds a single id string and is parcelable, so Android components can pass it between them.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShayradSubmittedIdEntity(
    var id: String
) : Parcelable
