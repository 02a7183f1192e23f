/*
 * Parcelable pair of an optional plate and the ids of purchased items.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestInquiryPaymentModel(
    val plateItem: PlateItem?,
    val purchasedItemsId: List<String>

):Parcelable
