/*
 * Carries the arguments of a service bill screen and converts them to and from a Bundle and a
 * SavedStateHandle. The two writers store each property under a key equal to its name, and the two
 * readers look up those same keys to rebuild the object, so any key string changed in one place
 * must change in all four. The readers require every key except "paymentModel"; a missing one
 * throws IllegalArgumentException. A missing "paymentModel" key gives null instead. The non-null
 * String properties also reject a stored null value, while dueDate and message accept null as long
 * as their key exists.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * paymentModel is the only property with a default, which matches it being the only key the
 * readers treat as optional.
 */
data class ServiceBillPDPFragmentArgs(
    val isFromHistory: Boolean,
    val alias: String,
    val billType: String,
    val billNumber: String,
    val billPayId: String,
    val billAmount: String,
    val billId: String,
    val dueDate: String?,
    val message: String?,
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This runtime check decides how the model is stored, and Parcelable is tried first if
        // both interfaces apply. If IpgCallBackModel implements neither, nothing is written under
        // "paymentModel", and fromBundle then finds no key and yields null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // A null paymentModel is still written, as a null value, so the key exists and
            // fromBundle reads it back as null through its containsKey branch.
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // fromBundle reads this key with getBoolean, but only after confirming the key exists.
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        result.putString("billType", this.billType)
        result.putString("billNumber", this.billNumber)
        result.putString("billPayId", this.billPayId)
        result.putString("billAmount", this.billAmount)
        result.putString("billId", this.billId)
        // dueDate and message may be null here; putString keeps the key with a null value, which
        // the readers accept for these two.
        result.putString("dueDate", this.dueDate)
        result.putString("message", this.message)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order,
        // so fromSavedStateHandle can read the result.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // As in toBundle, a null model is stored as a present key with a null value.
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        // Stored boxed; fromSavedStateHandle rejects a null here because the property is a
        // primitive Boolean.
        result.set("isFromHistory", this.isFromHistory)
        result.set("alias", this.alias)
        result.set("billType", this.billType)
        result.set("billNumber", this.billNumber)
        result.set("billPayId", this.billPayId)
        result.set("billAmount", this.billAmount)
        result.set("billId", this.billId)
        result.set("dueDate", this.dueDate)
        result.set("message", this.message)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceBillPDPFragmentArgs {
            // Unparcelling a Parcelable of an app class needs a class loader that can see that
            // class, so it is set before any get call touches the contents.
            bundle.setClassLoader(ServiceBillPDPFragmentArgs::class.java.classLoader)
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                // The key being present is not enough: if the model type implements neither
                // interface, reading throws UnsupportedOperationException rather than returning
                // null.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // bundle.get returns an untyped value, so a value of another type stored under
                    // this key fails here with ClassCastException.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __isFromHistory : Boolean
            // getBoolean returns false for an absent key, so without this check a missing argument
            // would silently read as false instead of failing.
            if (bundle.containsKey("isFromHistory")) {
                __isFromHistory = bundle.getBoolean("isFromHistory")
            } else {
                throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
            }
            val __alias : String
            if (bundle.containsKey("alias")) {
                // getString also returns null for a stored null, and the elvis turns that into an
                // IllegalArgumentException because alias is non-null. The same pattern repeats for
                // billType, billNumber, billPayId, billAmount and billId.
                __alias = bundle.getString("alias") ?: throw IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"alias\" is missing and does not have an android:defaultValue")
            }
            val __billType : String
            if (bundle.containsKey("billType")) {
                __billType = bundle.getString("billType") ?: throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
            }
            val __billNumber : String
            if (bundle.containsKey("billNumber")) {
                __billNumber = bundle.getString("billNumber") ?: throw IllegalArgumentException("Argument \"billNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"billNumber\" is missing and does not have an android:defaultValue")
            }
            val __billPayId : String
            if (bundle.containsKey("billPayId")) {
                __billPayId = bundle.getString("billPayId") ?: throw IllegalArgumentException("Argument \"billPayId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"billPayId\" is missing and does not have an android:defaultValue")
            }
            val __billAmount : String
            if (bundle.containsKey("billAmount")) {
                __billAmount = bundle.getString("billAmount") ?: throw IllegalArgumentException("Argument \"billAmount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"billAmount\" is missing and does not have an android:defaultValue")
            }
            val __billId : String
            if (bundle.containsKey("billId")) {
                __billId = bundle.getString("billId") ?: throw IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"billId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the non-null strings, dueDate only requires the key. For example, a bundle
            // holding "dueDate" mapped to null yields dueDate = null, while a bundle without the
            // key throws.
            val __dueDate : String?
            if (bundle.containsKey("dueDate")) {
                __dueDate = bundle.getString("dueDate")
            } else {
                throw IllegalArgumentException("Required argument \"dueDate\" is missing and does not have an android:defaultValue")
            }
            // message follows the same rule as dueDate: the key is required, but its value may be
            // null.
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in the constructor's declared order, with paymentModel last
            // even though it was read first.
            return ServiceBillPDPFragmentArgs(__isFromHistory, __alias, __billType, __billNumber,
                        __billPayId, __billAmount, __billId, __dueDate, __message, __paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceBillPDPFragmentArgs {
            // Same rules as fromBundle, except that no class loader step is done and primitive and
            // non-null values are checked with explicit null tests instead of elvis throws.
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The value is fetched as Any? and then cast, so a value of another type
                    // stored under this key throws ClassCastException.
                    __paymentModel = savedStateHandle.get<Any?>("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            // This is declared nullable because get can return null even when the key exists; the
            // check below rejects that, since the property is a primitive Boolean.
            val __isFromHistory : Boolean?
            if (savedStateHandle.contains("isFromHistory")) {
                __isFromHistory = savedStateHandle.get<Boolean>("isFromHistory")
                if (__isFromHistory == null) {
                    throw IllegalArgumentException("Argument \"isFromHistory\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
            }
            val __alias : String?
            if (savedStateHandle.contains("alias")) {
                // contains only proves that the key exists, so a key stored with a null value
                // passes it and has to be caught by the null check that follows.
                __alias = savedStateHandle.get<String>("alias")
                if (__alias == null) {
                    throw IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alias\" is missing and does not have an android:defaultValue")
            }
            val __billType : String?
            if (savedStateHandle.contains("billType")) {
                __billType = savedStateHandle.get<String>("billType")
                if (__billType == null) {
                    throw IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billType\" is missing and does not have an android:defaultValue")
            }
            val __billNumber : String?
            if (savedStateHandle.contains("billNumber")) {
                __billNumber = savedStateHandle.get<String>("billNumber")
                if (__billNumber == null) {
                    throw IllegalArgumentException("Argument \"billNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billNumber\" is missing and does not have an android:defaultValue")
            }
            val __billPayId : String?
            if (savedStateHandle.contains("billPayId")) {
                __billPayId = savedStateHandle.get<String>("billPayId")
                if (__billPayId == null) {
                    throw IllegalArgumentException("Argument \"billPayId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billPayId\" is missing and does not have an android:defaultValue")
            }
            val __billAmount : String?
            if (savedStateHandle.contains("billAmount")) {
                __billAmount = savedStateHandle.get<String>("billAmount")
                if (__billAmount == null) {
                    throw IllegalArgumentException("Argument \"billAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billAmount\" is missing and does not have an android:defaultValue")
            }
            val __billId : String?
            if (savedStateHandle.contains("billId")) {
                __billId = savedStateHandle.get<String>("billId")
                if (__billId == null) {
                    throw IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billId\" is missing and does not have an android:defaultValue")
            }
            val __dueDate : String?
            if (savedStateHandle.contains("dueDate")) {
                // No null check follows, because dueDate is nullable; only a missing key is an
                // error.
                __dueDate = savedStateHandle.get<String>("dueDate")
            } else {
                throw IllegalArgumentException("Required argument \"dueDate\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                // Same handling as dueDate: a stored null is kept, and a missing key throws.
                __message = savedStateHandle.get<String>("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // Each nullable local was either assigned a non-null value or the method threw, so
            // Kotlin smart-casts them to the non-null parameter types here.
            return ServiceBillPDPFragmentArgs(__isFromHistory, __alias, __billType, __billNumber,
                        __billPayId, __billAmount, __billId, __dueDate, __message, __paymentModel)
        }
    }
}
