/*
 * Pairs a payment amount with its payment id, both as strings, parcelable for passing between
 * components.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayViolationBillObjectModel(
    val amount: String,
    val payId: String) : Parcelable
