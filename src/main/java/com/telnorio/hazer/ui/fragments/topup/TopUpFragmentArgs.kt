/*
 * Holds the top-up screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same four string keys in both directions. Writing goes through
 * toBundle or toSavedStateHandle. Reading goes through fromBundle or fromSavedStateHandle, which
 * start from the constructor defaults and overwrite each optional value only when its key is
 * present. Title is the only argument without a default, so both readers throw when its key is
 * absent. Each model is stored as Parcelable or Serializable depending on which interface its
 * class implements, checked at run time.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import java.io.Serializable

/**
 * Title must always be passed but may be null. The other three default to a null payment model,
 * false, and a null desired result.
 */
data class TopUpFragmentArgs(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromPayment: Boolean = false,
    val desiredPaymentResult: PaymentNavigationResul? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the class of IpgCallBackModel, not on the value, so a null
        // paymentModel is still stored under its key as a null entry. If the class implements
        // neither interface, no key is written and fromBundle keeps the default null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        // Uses the same class-based choice as paymentModel: a null desiredPaymentResult still
        // writes its key, and a class implementing neither interface writes nothing.
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.putSerializable("desiredPaymentResult", this.desiredPaymentResult as Serializable?)
        }
        // The key is written even when title is null, so fromBundle finds it present and returns a
        // null title instead of throwing.
        result.putString("title", this.title)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal object from the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        result.set("isFromPayment", this.isFromPayment)
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.set("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.set("desiredPaymentResult", this.desiredPaymentResult as Serializable?)
        }
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpFragmentArgs {
            var paymentModel: IpgCallBackModel? = null
            var isFromPayment: Boolean = false
            var desiredPaymentResult: PaymentNavigationResul? = null
            var title: String?
            bundle.classLoader = TopUpFragmentArgs::class.java.classLoader
            // A missing key leaves the default null, and a key holding null also yields null.
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) || Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The cast targets a nullable type, so a stored null passes; a value of
                    // another type fails here with a ClassCastException.
                    paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The containsKey guard keeps the default false when the key is missing.
            if (bundle.containsKey("isFromPayment")) {
                isFromPayment = bundle.getBoolean("isFromPayment")
            }
            if (bundle.containsKey("desiredPaymentResult")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java) || Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
                    desiredPaymentResult = bundle.get("desiredPaymentResult") as PaymentNavigationResul?
                } else {
                    throw UnsupportedOperationException(PaymentNavigationResul::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Title is checked last, so the optional values are already read, and this is the only
            // path that returns an instance.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                return TopUpFragmentArgs(title, paymentModel, isFromPayment, desiredPaymentResult)
            }
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpFragmentArgs {
            var paymentModel: IpgCallBackModel? = null
            var isFromPayment: Boolean = false
            var desiredPaymentResult: PaymentNavigationResul? = null
            var title: String?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) || Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    paymentModel = savedStateHandle.get<Any>("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (savedStateHandle.contains("isFromPayment")) {
                // Unlike fromBundle, a key present with a null value is rejected instead of being
                // read as false.
                isFromPayment = savedStateHandle.get<Boolean>("isFromPayment")
                    ?: throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
            }
            if (savedStateHandle.contains("desiredPaymentResult")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java) || Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
                    desiredPaymentResult = savedStateHandle.get<Any>("desiredPaymentResult") as PaymentNavigationResul?
                } else {
                    throw UnsupportedOperationException(PaymentNavigationResul::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (savedStateHandle.contains("title")) {
                // A stored null is accepted here because title is nullable; only a missing key
                // reaches the throw below.
                title = savedStateHandle.get<String>("title")
                return TopUpFragmentArgs(title, paymentModel, isFromPayment, desiredPaymentResult)
            }
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
    }
}
