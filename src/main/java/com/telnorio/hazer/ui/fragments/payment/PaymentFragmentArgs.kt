/*
 * Moves the payment screen's arguments, a required payment model and a flag that defaults to
 * false, in and out of a Bundle and a SavedStateHandle under the same keys. Both writers and the
 * Bundle reader check the model's class, and throw UnsupportedOperationException unless it
 * implements Parcelable or Serializable. Reading throws IllegalArgumentException when the model's
 * key is missing, or when it is present but holds null.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentFragmentArgs(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, and Parcelable is preferred when the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isFromHome", this.isFromHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Set so that a Parcelable model can be rebuilt with this app's classes.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __paymentModel: PaymentModelEntity?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    // Reads whichever form toBundle wrote and casts it to the model type.
                    @Suppress("DEPRECATION")
                    __paymentModel = bundle.get("paymentModel") as PaymentModelEntity?
                } else {
                    throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, so after this check the model is known
                // to be non-null.
                if (__paymentModel == null) {
                    throw IllegalArgumentException("Argument \"paymentModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentModel\" is missing and does not have an android:defaultValue")
            }
            // A missing flag reads as false, matching the constructor's default.
            val __isFromHome: Boolean =
                if (bundle.containsKey("isFromHome")) bundle.getBoolean("isFromHome") else false
            return PaymentFragmentArgs(__paymentModel, __isFromHome)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            // This path makes no Parcelable or Serializable check; it only casts what the handle
            // holds, and treats a missing key and a null value alike.
            val __paymentModel: PaymentModelEntity = savedStateHandle["paymentModel"]
                ?: throw IllegalArgumentException("Required argument \"paymentModel\" is missing or null")
            val __isFromHome: Boolean = savedStateHandle.get<Boolean>("isFromHome") ?: false
            return PaymentFragmentArgs(__paymentModel, __isFromHome)
        }
    }
}
