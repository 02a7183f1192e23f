/*
 * Describes one key/value line of payment info with optional badge and colour flags, made
 * Parcelable through @Parcelize.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoEntity(
    val key: String,
    val value: String,
    val hasBadge: Boolean = false,
    val hasTextWithColour: Boolean = false,
    val hexColor: Int? = null,
    var priceInLong: Long = 0
) : Parcelable
