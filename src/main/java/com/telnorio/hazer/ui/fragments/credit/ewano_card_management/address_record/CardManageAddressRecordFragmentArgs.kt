/*
 * Holds the arguments for the address record screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two nullable addresses are required keys. The
 * activation flag (default false) and the credit info (default null) may be absent. Each value's
 * storage form is chosen at runtime by checking whether the entity class implements Parcelable or
 * Serializable, and an address class implementing neither makes every conversion throw. The
 * writing and reading methods share the same keys, which is what lets a round trip work.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import java.io.Serializable

/**
 * Constructor order matters, because fromBundle and fromSavedStateHandle pass values positionally:
 * newAddress, beforeAddress, the flag, then the credit info.
 */
data class CardManageAddressRecordFragmentArgs(
    val newAddress: AddressDetailsEntity?,
    val beforeAddress: AddressDetailsEntity?,
    val isFromCreditActivation: Boolean = false,
    val creditInfoData: ProfileCreditInfoEntity? = null
) : NavArgs {
    /**
     * Both address keys are written even when their values are null, which fromBundle needs
     * because it rejects a bundle lacking either key. For example, newAddress = null and
     * beforeAddress = A gives "newAddress" -> null, "beforeAddress" -> A and
     * "isFromCreditActivation" -> false.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // Parcelable. If ProfileCreditInfoEntity implements neither, the key is left out instead
        // of throwing, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
            // The safe cast turns a null value into a null entry, but the key is still present.
            result.putParcelable("creditInfoData", this.creditInfoData as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
            result.putSerializable("creditInfoData", this.creditInfoData as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            // Unlike the credit info, this uses a nullable hard cast, and the else branch throws,
            // so every call fails if AddressDetailsEntity implements neither interface.
            result.putParcelable("newAddress", this.newAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putSerializable("newAddress", this.newAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same type test as for newAddress, so it takes the same branch on every call,
        // since the result depends only on the class.
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putParcelable("beforeAddress", this.beforeAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putSerializable("beforeAddress", this.beforeAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but sets the values into a fresh
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromCreditActivation", this.isFromCreditActivation)
        if (Parcelable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
            result.set("creditInfoData", this.creditInfoData as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
            result.set("creditInfoData", this.creditInfoData as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.set("newAddress", this.newAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.set("newAddress", this.newAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.set("beforeAddress", this.beforeAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.set("beforeAddress", this.beforeAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardManageAddressRecordFragmentArgs {
            // Set before any get, so the bundle uses this class's loader when it unmarshals the
            // entity values.
            bundle.classLoader = CardManageAddressRecordFragmentArgs::class.java.classLoader
            val __isFromCreditActivation : Boolean
            // A missing key falls back to false, and a present key is read with getBoolean.
            if (bundle.containsKey("isFromCreditActivation")) {
                __isFromCreditActivation = bundle.getBoolean("isFromCreditActivation")
            } else {
                __isFromCreditActivation = false
            }
            val __creditInfoData : ProfileCreditInfoEntity?
            if (bundle.containsKey("creditInfoData")) {
                // Either interface is accepted on read because bundle.get returns whichever form
                // toBundle stored. The value is cast back to the entity type, and a stored null
                // stays null.
                if (Parcelable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
                    __creditInfoData = bundle.get("creditInfoData") as ProfileCreditInfoEntity?
                } else {
                    throw UnsupportedOperationException(ProfileCreditInfoEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditInfoData = null
            }
            // Only the key's presence is required, not a non-null value: a key mapped to null
            // passes and gives a null address. A bundle holding only newAddress, for example, gets
            // past this check and fails at the beforeAddress check below.
            if (!bundle.containsKey("newAddress")) {
                throw IllegalArgumentException("Required argument \"newAddress\" is missing and does not have an android:defaultValue")
            }
            val __newAddress : AddressDetailsEntity?
            if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                __newAddress = bundle.get("newAddress") as AddressDetailsEntity?
            } else {
                throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("beforeAddress")) {
                throw IllegalArgumentException("Required argument \"beforeAddress\" is missing and does not have an android:defaultValue")
            }
            val __beforeAddress : AddressDetailsEntity?
            if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                __beforeAddress = bundle.get("beforeAddress") as AddressDetailsEntity?
            } else {
                throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Values are passed in the constructor's order, not in the order they were read.
            return CardManageAddressRecordFragmentArgs(__newAddress, __beforeAddress, __isFromCreditActivation, __creditInfoData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardManageAddressRecordFragmentArgs {
            // Declared nullable because the handle returns nullable values; the null test below
            // makes sure a real Boolean reaches the constructor.
            val __isFromCreditActivation : Boolean?
            if (savedStateHandle.contains("isFromCreditActivation")) {
                __isFromCreditActivation = savedStateHandle["isFromCreditActivation"]
                // Unlike fromBundle, a key that is present with a null value is an error here;
                // only an absent key falls back to false.
                if (__isFromCreditActivation == null) {
                    throw IllegalArgumentException("Argument \"isFromCreditActivation\" of type boolean does not support null values")
                }
            } else {
                __isFromCreditActivation = false
            }
            val __creditInfoData : ProfileCreditInfoEntity?
            if (savedStateHandle.contains("creditInfoData")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileCreditInfoEntity::class.java)) {
                    // The handle's generic get infers ProfileCreditInfoEntity? from the declared
                    // variable, so no explicit cast is written.
                    __creditInfoData = savedStateHandle["creditInfoData"]
                } else {
                    throw UnsupportedOperationException(ProfileCreditInfoEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditInfoData = null
            }
            // This follows the same required-key rule as fromBundle: the key must exist, though
            // its value may be null.
            if (!savedStateHandle.contains("newAddress")) {
                throw IllegalArgumentException("Required argument \"newAddress\" is missing and does not have an android:defaultValue")
            }
            val __newAddress : AddressDetailsEntity?
            if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                __newAddress = savedStateHandle["newAddress"]
            } else {
                throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!savedStateHandle.contains("beforeAddress")) {
                throw IllegalArgumentException("Required argument \"beforeAddress\" is missing and does not have an android:defaultValue")
            }
            val __beforeAddress : AddressDetailsEntity?
            if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                __beforeAddress = savedStateHandle["beforeAddress"]
            } else {
                throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return CardManageAddressRecordFragmentArgs(__newAddress, __beforeAddress, __isFromCreditActivation, __creditInfoData)
        }
    }
}
