/*
 * Parcelable card style; image and title default to empty, id has no default.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardStyleEntity(
    var id: Int?,
    var image: String?="",
    var title: String?=""
):Parcelable
