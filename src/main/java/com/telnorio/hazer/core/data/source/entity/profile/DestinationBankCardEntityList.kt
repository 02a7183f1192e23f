/*
 * Bundles nullable destination card entities into one Parcelable list that starts empty by
 * default.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationBankCardEntityList(
    val destinationsBankCardsList: ArrayList<DestinationCardEntity?> = ArrayList()

) : Parcelable
