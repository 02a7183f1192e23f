/*
 * Holds the five navigation arguments for the operator bill screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field under a key
 * equal to its property name. fromBundle and fromSavedStateHandle read those same keys back, so
 * the key strings must stay identical across all four methods. isFromHistory, alias, phoneBillType
 * and phoneNumber are required, and reading throws IllegalArgumentException when one is missing
 * or, except isFromHistory in fromBundle, holds null. PhoneBillType and IpgCallBackModel values
 * are stored as Parcelable or Serializable, picked by a runtime check of their class.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import java.io.Serializable

/**
 * paymentModel defaults to null and is the last constructor parameter, so callers may omit it;
 * both read methods pass it positionally after phoneNumber.
 */
data class OperatorBillPDPFragmentArgs(
    val isFromHistory: Boolean,
    val alias: String,
    val phoneBillType: PhoneBillType,
    val phoneNumber: String,
    val paymentModel: IpgCallBackModel? = null,
) : NavArgs {
    /**
     * The cast warning is suppressed because each cast runs only after isAssignableFrom has shown
     * the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        // Parcelable is tested before Serializable, so a class implementing both goes through
        // putParcelable. If IpgCallBackModel implements neither, no paymentModel entry is written,
        // and fromBundle then finds no key and returns null for it.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // The nullable cast lets a null paymentModel be stored under the key; fromBundle then
            // sees the key present and reads null back.
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }

        // Unlike paymentModel, phoneBillType is required, so a class that is neither Parcelable
        // nor Serializable throws here instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
        } else {
            throw UnsupportedOperationException(PhoneBillType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable order, so
     * fromSavedStateHandle can read the result back into an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromHistory", this.isFromHistory)
        result.set("alias", this.alias)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.set("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.set("phoneBillType", this.phoneBillType as Serializable)
        } else {
            throw UnsupportedOperationException(PhoneBillType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorBillPDPFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable or
            // Serializable values of the app's own classes, such as IpgCallBackModel and
            // PhoneBillType.
            bundle.classLoader = OperatorBillPDPFragmentArgs::class.java.classLoader
            val __isFromHistory : Boolean
            // Presence is checked first because getBoolean returns false for a missing key, which
            // could not be told apart from a real false.
            if (bundle.containsKey("isFromHistory")) {
                __isFromHistory = bundle.getBoolean("isFromHistory")
            } else {
                throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
            }

            val __alias : String?
            if (bundle.containsKey("alias")) {
                __alias = bundle.getString("alias")
                // getString returns null for a missing key and for a key stored with null.
                // Presence was already checked, so null here means an explicit null value, which
                // this non-null field rejects.
                if (__alias == null) {
                    throw IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alias\" is missing and does not have an android:defaultValue")
            }

            // Optional field: an absent key gives null, and a present key holding null also gives
            // null because the cast is to a nullable type.
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // bundle.get returns an untyped object and the cast restores the type; a value
                    // of another class under this key fails with ClassCastException.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }

            val __phoneBillType : PhoneBillType?
            if (bundle.containsKey("phoneBillType")) {
                if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
                    // Same read as paymentModel, but the result must not be null, so a stored null
                    // is turned into an IllegalArgumentException instead of being passed on.
                    __phoneBillType = bundle.get("phoneBillType") as PhoneBillType?
                    if (__phoneBillType == null) {
                        throw IllegalArgumentException("Argument \"phoneBillType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PhoneBillType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneBillType\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            // Arguments go positionally, so their order must follow the constructor: paymentModel
            // comes last although it is read before phoneBillType.
            return OperatorBillPDPFragmentArgs(__isFromHistory, __alias, __phoneBillType, __phoneNumber,
                 __paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorBillPDPFragmentArgs {
            // SavedStateHandle reads return nullable values, so the Boolean is held as Boolean?
            // and a stored null is rejected, while a missing key is reported separately by the
            // contains check.
            val __isFromHistory : Boolean?
            if (savedStateHandle.contains("isFromHistory")) {
                __isFromHistory = savedStateHandle["isFromHistory"]
                if (__isFromHistory == null) {
                    throw IllegalArgumentException("Argument \"isFromHistory\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
            }

            val __alias : String?
            if (savedStateHandle.contains("alias")) {
                __alias = savedStateHandle["alias"]
                if (__alias == null) {
                    throw IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alias\" is missing and does not have an android:defaultValue")
            }

            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // No cast is written here: the type comes from the declared IpgCallBackModel?
                    // variable, and a stored null is kept as null.
                    __paymentModel = savedStateHandle["paymentModel"]
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }

            val __phoneBillType : PhoneBillType?
            if (savedStateHandle.contains("phoneBillType")) {
                if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
                    // Same typed read as paymentModel, followed by a null check because
                    // phoneBillType is required.
                    __phoneBillType = savedStateHandle["phoneBillType"]
                    if (__phoneBillType == null) {
                        throw IllegalArgumentException("Argument \"phoneBillType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PhoneBillType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneBillType\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            // Same positional order as fromBundle; after the checks above the nullable locals are
            // known to be non-null, so they can fill the non-null parameters.
            return OperatorBillPDPFragmentArgs(__isFromHistory, __alias, __phoneBillType, __phoneNumber,
                 __paymentModel)
        }
    }
}
