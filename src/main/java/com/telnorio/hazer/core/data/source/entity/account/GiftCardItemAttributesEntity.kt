/*
 * Parcelable gift card attributes: a usage title and a list of image strings, both defaulting to
 * empty.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardItemAttributesEntity(
    val usageTitle: String? = "",
    val images: MutableList<String>? = mutableListOf()
) : Parcelable
