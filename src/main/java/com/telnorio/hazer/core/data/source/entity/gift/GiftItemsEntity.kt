/*
 * Carries one gift item's amount, balance id, id and title as strings, each defaulting to empty,
 * and @Parcelize generates its Parcelable code.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftItemsEntity(
    var amount: String = "",
    var balanceId: String = "",
    var id: String = "",
    var title: String = ""
    ) : Parcelable
