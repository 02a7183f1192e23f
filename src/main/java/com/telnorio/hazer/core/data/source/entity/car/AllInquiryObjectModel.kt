/*
 * Parcelable pairing of a plate item with its amount string.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllInquiryObjectModel(
    val pLateItem: PlateItem,
    val amount: String
) : Parcelable
