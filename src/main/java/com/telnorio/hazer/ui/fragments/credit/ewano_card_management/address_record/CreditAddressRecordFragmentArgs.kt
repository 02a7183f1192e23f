/*
 * Moves the credit address record screen's navigation arguments between a typed object, a Bundle
 * and a SavedStateHandle. toBundle and toSavedStateHandle write the same four keys, and fromBundle
 * and fromSavedStateHandle read them back, so renaming a key means renaming it in all four
 * methods. When their key is absent, the two flags fall back to false and newAddress falls back to
 * null. beforeAddress must be present as a key, although its value may be null. Each address is
 * stored as Parcelable if AddressDetailsEntity implements that interface, and otherwise as
 * Serializable.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import java.io.Serializable

/**
 * beforeAddress has no default, so it is the only argument a caller must pass. The other three
 * defaults match the fallbacks the two from-methods use when a key is missing.
 */
data class CreditAddressRecordFragmentArgs(
    val beforeAddress: AddressDetailsEntity?,
    val allRulesHasBeenRead: Boolean = false,
    val isFromCreditActivation: Boolean = false,
    val newAddress: AddressDetailsEntity? = null
) : NavArgs {
    /**
     * Writes every argument under its property name. The type checks test the AddressDetailsEntity
     * class, not the values, so a null address is still written under its key and fromBundle reads
     * it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
        result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
        // If AddressDetailsEntity is neither Parcelable nor Serializable, newAddress is left out
        // here and the beforeAddress branch below throws instead.
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putParcelable("newAddress", this.newAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putSerializable("newAddress", this.newAddress as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putParcelable("beforeAddress", this.beforeAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result.putSerializable("beforeAddress", this.beforeAddress as Serializable?)
        } else {
            // Reached only when the entity type supports neither storage form. All four methods
            // share the same message text.
            throw UnsupportedOperationException(
                AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["allRulesHasBeenRead"] = this.allRulesHasBeenRead
        result["isFromCreditActivation"] = this.isFromCreditActivation
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result["newAddress"] = this.newAddress as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result["newAddress"] = this.newAddress as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result["beforeAddress"] = this.beforeAddress as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
            result["beforeAddress"] = this.beforeAddress as Serializable?
        } else {
            throw UnsupportedOperationException(
                AddressDetailsEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditAddressRecordFragmentArgs {
            // Set before any get call so that Parcelable addresses are unmarshalled with this
            // class's loader. Without it, reading an app-defined Parcelable can fail because its
            // class cannot be found.
            bundle.setClassLoader(CreditAddressRecordFragmentArgs::class.java.classLoader)
            val __allRulesHasBeenRead: Boolean
            // A missing flag falls back to false, matching the constructor default. For example, a
            // Bundle holding only beforeAddress yields (beforeAddress, false, false, null).
            if (bundle.containsKey("allRulesHasBeenRead")) {
                __allRulesHasBeenRead = bundle.getBoolean("allRulesHasBeenRead")
            } else {
                __allRulesHasBeenRead = false
            }

            val __isFromCreditActivation: Boolean
            if (bundle.containsKey("isFromCreditActivation")) {
                __isFromCreditActivation = bundle.getBoolean("isFromCreditActivation")
            } else {
                __isFromCreditActivation = false
            }

            val __newAddress: AddressDetailsEntity?
            if (bundle.containsKey("newAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        AddressDetailsEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AddressDetailsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast works for both storage forms because the stored object is the entity
                // itself, and a stored null gives null.
                __newAddress = bundle.get("newAddress") as AddressDetailsEntity?
            } else {
                __newAddress = null
            }

            // The check tests the key, not the value. A key holding null passes and gives a null
            // beforeAddress, while an absent key throws IllegalArgumentException.
            if (!bundle.containsKey("beforeAddress")) {
                throw IllegalArgumentException("Required argument \"beforeAddress\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    AddressDetailsEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    AddressDetailsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                val __beforeAddress = bundle.get("beforeAddress") as AddressDetailsEntity?
                return CreditAddressRecordFragmentArgs(__beforeAddress, __allRulesHasBeenRead, __isFromCreditActivation, __newAddress)
            }
        }

        /**
         * Applies the same fallbacks and type checks as fromBundle. No class loader is set because
         * values are read straight from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditAddressRecordFragmentArgs {
            val __allRulesHasBeenRead: Boolean
            if (savedStateHandle.contains("allRulesHasBeenRead")) {
                // In fromBundle, getBoolean returns false for a value it cannot read. Here, a key
                // that is present but holds null throws instead of defaulting to false.
                __allRulesHasBeenRead = savedStateHandle["allRulesHasBeenRead"] ?: throw IllegalArgumentException("Argument \"allRulesHasBeenRead\" of type boolean does not support null values")
            } else {
                __allRulesHasBeenRead = false
            }

            val __isFromCreditActivation: Boolean
            if (savedStateHandle.contains("isFromCreditActivation")) {
                __isFromCreditActivation = savedStateHandle["isFromCreditActivation"] ?: throw IllegalArgumentException("Argument \"isFromCreditActivation\" of type boolean does not support null values")
            } else {
                __isFromCreditActivation = false
            }

            val __newAddress: AddressDetailsEntity?
            if (savedStateHandle.contains("newAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        AddressDetailsEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AddressDetailsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The value is returned as the declared type without a runtime check, and a stored
                // null gives null.
                __newAddress = savedStateHandle["newAddress"]
            } else {
                __newAddress = null
            }

            if (!savedStateHandle.contains("beforeAddress")) {
                throw IllegalArgumentException("Required argument \"beforeAddress\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    AddressDetailsEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    AddressDetailsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // Reached only when the key exists. A null stored under it is accepted, because
                // the property is nullable.
                val __beforeAddress: AddressDetailsEntity? = savedStateHandle["beforeAddress"]
                return CreditAddressRecordFragmentArgs(__beforeAddress, __allRulesHasBeenRead, __isFromCreditActivation, __newAddress)
            }
        }
    }
}
