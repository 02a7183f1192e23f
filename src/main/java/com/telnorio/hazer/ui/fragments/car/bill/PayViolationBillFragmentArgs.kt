/*
 * Holds an optional payment callback model as a navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the single key "paymentModel". The writers pick Parcelable or
 * Serializable storage by testing the model's class at runtime, and store nothing if neither
 * matches. The readers throw UnsupportedOperationException only when the key is present and the
 * class matches neither. When the key is absent, both readers return null.
 */
package com.telnorio.hazer.ui.fragments.car.bill

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel

import java.io.Serializable

/**
 * The default of null lets the arguments be built when there is no payment result.
 */
data class PayViolationBillFragmentArgs(
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch;
        // Parcelable is tested first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // The bundle is empty when the model class is neither Parcelable nor Serializable.
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // Uses the same key that fromSavedStateHandle checks, so a round trip keeps the value,
            // including a null.
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayViolationBillFragmentArgs {
            // The bundle uses this class loader when it unmarshals the stored model.
            bundle.classLoader = PayViolationBillFragmentArgs::class.java.classLoader
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The cast throws ClassCastException if something other than the model type is
                    // stored under this key.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return PayViolationBillFragmentArgs(__paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayViolationBillFragmentArgs {
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            return PayViolationBillFragmentArgs(__paymentModel)
        }
    }
}
