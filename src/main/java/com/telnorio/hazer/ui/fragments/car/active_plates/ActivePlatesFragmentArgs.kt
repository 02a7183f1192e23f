/*
 * Passes an optional payment callback model between navigation destinations as a fragment
 * argument. The data class writes it under the "paymentModel" key into a Bundle or a
 * SavedStateHandle, and the companion reads it back from either one. Both sides must use the same
 * key. When the key is missing, the model comes back as null rather than raising an error.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class ActivePlatesFragmentArgs(
        val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type checks run on the class at runtime, so Parcelable wins if the model is both. If
        // it is neither, the bundle is returned empty, and fromBundle then treats the argument as
        // absent.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel",
                    this.paymentModel as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivePlatesFragmentArgs {
            // The stored model's class must be resolvable when the bundle unparcels it, which is
            // why the class loader is set before any read.
            bundle.classLoader = ActivePlatesFragmentArgs::class.java.classLoader
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The nullable cast accepts a stored null, so a key that holds null gives the
                    // same result as a missing key.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    // This is reached only when the key is present but the model type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return ActivePlatesFragmentArgs(__paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivePlatesFragmentArgs {
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The read type is inferred from the declared variable, and no explicit cast
                    // is written here.
                    __paymentModel = savedStateHandle["paymentModel"]
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return ActivePlatesFragmentArgs(__paymentModel)
        }
    }
}
