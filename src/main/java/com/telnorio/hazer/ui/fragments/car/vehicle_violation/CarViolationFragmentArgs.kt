/*
 * Holds a nullable title and an optional payment callback model as screen arguments, and converts
 * them to and from a Bundle or SavedStateHandle under the keys "title" and "paymentModel". On
 * write, the storage call for the payment model is chosen by checking at runtime whether
 * IpgCallBackModel's class is Parcelable or Serializable. On read, a missing title key throws,
 * while a missing payment model key gives null.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

public data class CarViolationFragmentArgs(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class rather than the instance, so a null paymentModel is still
        // stored under its key; fromBundle then finds the key and reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // A null title is still put under its key, so fromBundle sees the key as present and
        // returns null instead of throwing.
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        result.set("title", this.title)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CarViolationFragmentArgs {
            // Setting the class loader lets a stored Parcelable be unmarshalled into the app's own
            // IpgCallBackModel class.
            bundle.setClassLoader(CarViolationFragmentArgs::class.java.classLoader)
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // Both storage kinds are read through the untyped get plus a cast, so one
                    // branch covers Parcelable and Serializable alike.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    // Thrown only when the key is present and the class implements neither
                    // interface.
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // The key's absence is an error, but a key holding null is accepted, since title
                // is nullable.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CarViolationFragmentArgs(__title, __paymentModel)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarViolationFragmentArgs {
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The typed get does an unchecked cast, so a stored value of the wrong type
                    // would fail only where it is used.
                    __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CarViolationFragmentArgs(__title, __paymentModel)
        }
    }
}
