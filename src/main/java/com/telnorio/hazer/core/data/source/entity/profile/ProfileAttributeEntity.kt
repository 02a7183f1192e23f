/*
 * Holds a user's profile attributes and makes them Parcelable by hand. writeToParcel writes each
 * field in declaration order, and the private Parcel constructor reads them back in exactly that
 * order. A list is written as its element count followed by each element. A nullable list, and the
 * nullable creditInfo, is preceded by a 1/0 presence flag. CREATOR is the entry point Android uses
 * to rebuild an instance, so the write order and the read order must stay in step field by field.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr

/**
 * Every property has a default, either an empty string, an empty list or null, so the class can be
 * built with no arguments. Only shopHistoryEntity is read-only after construction.
 */
data class ProfileAttributeEntity(
    var birthDate: String = "",
    var msisdn: String = "",
    var nationalCode: String = "",
    var referralUser: String = "",
    var referrals: ArrayList<ReferralsEntity> = ArrayList(),
    var address: String = "",
    var addresses: ArrayList<AddressEntity> = ArrayList(),
    var postalCode: String? = "",
    var destinationCardsList: MutableList<DestinationCardEntity>? = ArrayList(),
    var directDebitEntity: List<DirectDebitEntity>? = listOf(),
    var lockedFields: ArrayList<String>? = ArrayList(),
    var fathername: String = "",
    var ssn: String = "",
    var clubs: List<ProfileClubDetailsEntity> = ArrayList(),
    var history: ArrayList<TopUpHistoryEntity>? = ArrayList(),
    var packageHistory: List<PackageHistoryEntity> = ArrayList(),
    var creditInfo: ProfileCreditInfoEntity? = null,
    var charityFavoriteEntity: ArrayList<CharityFavoriteEntity> = ArrayList(),
    var walletTransferEntity: ArrayList<WalletTransferHistoryEntity> = ArrayList(),
    var plates: List<PlateBodyForAttr> = ArrayList(),
    var directDebits: List<DirectDebitAttrEntity> = listOf(),
    val shopHistoryEntity: List<ShopsHistoryEntity> = listOf()
) : Parcelable {
    /**
     * Consumes the parcel in the same sequence writeToParcel produced it. Any field added, removed
     * or reordered on one side must be changed on the other, or every later read lands on the
     * wrong bytes. The non-null strings use !!, so a null read there throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<ReferralsEntity>().apply {
            // The count comes first and then drives the loop. For example, a count of 2 means
            // exactly two createFromParcel calls, each reading one ReferralsEntity.
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<ReferralsEntity>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        arrayListOf<AddressEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<AddressEntity>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            arrayListOf<DestinationCardEntity>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcelableCreator<DestinationCardEntity>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            arrayListOf<DirectDebitEntity>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcelableCreator<DirectDebitEntity>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<ProfileClubDetailsEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<ProfileClubDetailsEntity>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            arrayListOf<TopUpHistoryEntity>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcelableCreator<TopUpHistoryEntity>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        arrayListOf<PackageHistoryEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<PackageHistoryEntity>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            parcelableCreator<ProfileCreditInfoEntity>().createFromParcel(parcel)
        } else {
            null
        },
        arrayListOf<CharityFavoriteEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<CharityFavoriteEntity>().createFromParcel(parcel))
            }
        },
        arrayListOf<WalletTransferHistoryEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<WalletTransferHistoryEntity>().createFromParcel(parcel))
            }
        },
        arrayListOf<PlateBodyForAttr>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<PlateBodyForAttr>().createFromParcel(parcel))
            }
        },
        arrayListOf<DirectDebitAttrEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<DirectDebitAttrEntity>().createFromParcel(parcel))
            }
        },
        arrayListOf<ShopsHistoryEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<ShopsHistoryEntity>().createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * Each write here corresponds one to one with a read in the private constructor. Nested
     * entities are written through their own writeToParcel, and flags is passed down unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(msisdn)
        parcel.writeString(nationalCode)
        parcel.writeString(referralUser)
        parcel.writeInt(referrals.size)
        referrals.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        parcel.writeInt(addresses.size)
        addresses.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(postalCode)
        // let returns the Unit from forEach, which is non-null, so the elvis branch runs only when
        // the list itself is null and writes the 0 flag.
        destinationCardsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { destinationCardEntity ->
                destinationCardEntity.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        directDebitEntity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { directDebitEntity ->
                directDebitEntity.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // This writes lockedFields, which may be null, in the form that createStringArrayList
        // reads back.
        parcel.writeStringList(lockedFields)
        parcel.writeString(fathername)
        parcel.writeString(ssn)
        parcel.writeInt(clubs.size)
        clubs.forEach {
            it.writeToParcel(parcel, flags)
        }
        history?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { topHistory ->
                topHistory.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(packageHistory.size)
        packageHistory.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The Unit returned from writeToParcel keeps the elvis branch from also firing when
        // creditInfo is present.
        creditInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(charityFavoriteEntity.size)
        charityFavoriteEntity.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(walletTransferEntity.size)
        walletTransferEntity.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The last four lists are non-nullable, so each is written as a plain count with no
        // presence flag. The constructor reads them without a flag.
        parcel.writeInt(plates.size)
        plates.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(directDebits.size)
        directDebits.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shopHistoryEntity.size)
        shopHistoryEntity.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written content is flagged as containing file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable machinery
     * looks up. parcelableCreator resolves nested entities the same way.
     */
    companion object CREATOR : Parcelable.Creator<ProfileAttributeEntity> {
        override fun createFromParcel(parcel: Parcel): ProfileAttributeEntity {
            return ProfileAttributeEntity(parcel)
        }

        /**
         * Returns an array filled with nulls, as the Parcelable.Creator contract expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<ProfileAttributeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
