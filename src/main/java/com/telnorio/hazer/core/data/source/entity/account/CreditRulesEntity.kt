/*
 * Parcels a single rule string. CREATOR reads it back with !!, which holds for parcels written
 * here because rule is a non-null String.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class CreditRulesEntity(
    var rule: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rule)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditRulesEntity> = object : Parcelable.Creator<CreditRulesEntity> {
            override fun createFromParcel(source: Parcel): CreditRulesEntity = CreditRulesEntity(source.readString()!!)
            override fun newArray(size: Int): Array<CreditRulesEntity?> = arrayOfNulls(size)
        }
    }
}
