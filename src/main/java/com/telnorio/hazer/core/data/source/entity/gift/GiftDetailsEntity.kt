/*
 * Carries a gift's credit and provider details as strings; each defaults to an empty string rather
 * than null.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftDetailsEntity(
    var creditValue: String? = "",
    var creditDiscount: String? = "",
    var creditUsage: String? = "",
    var creditExpiry: String? = "",
    var providerCountry: String? = ""
) : Parcelable
