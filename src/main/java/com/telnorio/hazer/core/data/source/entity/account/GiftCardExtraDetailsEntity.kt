/*
 * Parcelable holder for a gift card's redeem flag, defaulting to false.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardExtraDetailsEntity(
    var redeem: Boolean? = false
) : Parcelable
