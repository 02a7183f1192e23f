/*
 * Carries the passport screen's single optional payment callback argument between navigation and
 * saved state. Both writers store it under the key "paymentModel", choosing putParcelable or
 * putSerializable by a reflection check on IpgCallBackModel. Both readers look up that same key,
 * so the key string must stay identical in all four methods. A missing key reads back as a null
 * model.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class PassportFragmentArgs(
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both interfaces is written as
     * Parcelable. If the type implements neither, nothing is stored and the returned Bundle is
     * empty.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, which fromSavedStateHandle reads back with
     * the same key and the same type checks.
     */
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
        fun fromBundle(bundle: Bundle): PassportFragmentArgs {
            // Setting the class loader before reading lets the Bundle unmarshal IpgCallBackModel
            // using the app's classes rather than the framework's loader.
            bundle.classLoader = PassportFragmentArgs::class.java.classLoader
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The nullable cast lets a stored null come back as null, while a value of
                    // another type under this key throws ClassCastException.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return PassportFragmentArgs(__paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PassportFragmentArgs {
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    __paymentModel = savedStateHandle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return PassportFragmentArgs(__paymentModel)
        }
    }
}
