/*
 * Carries one package history entry so it can be passed between Android components as a Parcelable
 * and shown through a delegate adapter. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. The package ID set is written as a count followed by its strings.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

import java.util.LinkedHashSet

data class PackageHistoryModel(
    val requestts: String? = "",
    val mno: String? = "",
    var packageId: Set<String> = mutableSetOf(),
    val packageCode: String? = "",
    var msisdn: String = "",
    var isTop: Boolean = false,
    var noHistory: Boolean = false,
    var isSelected: Boolean = false,
    var imageUrl: String = ""
) : Parcelable, DelegateAdapterItem {
    /**
     * The identity is the package ID set itself, and sets compare by their elements. Two entries
     * holding equal sets therefore give equal ids, and orEmpty returns a non-null set unchanged.
     */
    override fun id(): Any {
        return packageId.orEmpty()
    }

    override fun content(): PackageHistoryModel {
        return this
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageHistoryModel> =
            object : Parcelable.Creator<PackageHistoryModel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): PackageHistoryModel {
                    return PackageHistoryModel(
                        requestts = parcel.readString(),
                        mno = parcel.readString(),
                        packageId = parcel.readInt().let { size ->
                            LinkedHashSet<String?>(size).also { set ->
                                for (i in 0 until size) {
                                    set.add(parcel.readString())
                                }
                            }
                        } as Set<String>,
                        packageCode = parcel.readString(),
                        msisdn = parcel.readString()!!,
                        isTop = parcel.readInt() != 0,
                        noHistory = parcel.readInt() != 0,
                        isSelected = parcel.readInt() != 0,
                        imageUrl = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PackageHistoryModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format. Moving a line here without the same move in
     * createFromParcel shifts every later field onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestts)
        parcel.writeString(mno)
        parcel.writeInt(packageId.size)
        packageId.forEach {
            parcel.writeString(it)
        }
        parcel.writeString(packageCode)
        parcel.writeString(msisdn)
        parcel.writeInt(if (isTop) 1 else 0)
        parcel.writeInt(if (noHistory) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(imageUrl)
    }
}
