/*
 * Parcelable record whose fields are all nullable or defaulted, so an empty one can be built.
 * address, location, no, postalCode and unit can be reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(
    var address: String = "",
    val fname: String? = null,
    val isDeleted: Boolean? = null,
    val lname: String? = null,
    var location: LocationEntity? = null,
    var no: String? = null,
    val owner: String? = null,
    val phoneNumber: String? = null,
    var postalCode: String? = null,
    val staticNumber: String? = null,
    var unit: String? = null
) : Parcelable
