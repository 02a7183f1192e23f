/*
 * Carries one optional payment callback model as the navigation argument for the driving-license
 * screen, under the single key "paymentModel". The model can be converted to and from a Bundle or
 * a SavedStateHandle. The writers choose Parcelable or Serializable storage by checking the model
 * class at runtime. The readers accept either kind and rebuild the args, and they leave the model
 * null when the key is absent.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DrivingLicenseFragmentArgs(
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable. If it implements neither, nothing is put and the Bundle stays empty, which
        // fromBundle reads back as a null model.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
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
        fun fromBundle(bundle: Bundle): DrivingLicenseFragmentArgs {
            // The class loader is set before reading so that the stored model class can be
            // resolved when the Bundle is unparcelled.
            bundle.classLoader = DrivingLicenseFragmentArgs::class.java.classLoader
            var `paymentModel`: IpgCallBackModel? = null
            // An absent key and a key stored with a null value both produce a null model.
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    `paymentModel` = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    // This is reached only when the key exists but the model type implements
                    // neither interface.
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return DrivingLicenseFragmentArgs(
                      paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DrivingLicenseFragmentArgs {
            var `paymentModel`: IpgCallBackModel? = null
            // This follows the same rules as fromBundle, except that no class loader is set before
            // reading.
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    `paymentModel` =
                           savedStateHandle.get<IpgCallBackModel?>("paymentModel")
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return DrivingLicenseFragmentArgs(
                      paymentModel)
        }
    }
}
