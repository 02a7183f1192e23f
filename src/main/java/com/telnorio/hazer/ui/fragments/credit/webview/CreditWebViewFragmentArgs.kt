/*
 * Carries the nine navigation arguments of the credit web view screen and converts them to and
 * from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under
 * a key spelled the same as the property, and fromBundle and fromSavedStateHandle read those same
 * keys back, so the key strings in all four methods must stay in step. On reading, an absent key
 * yields the constructor default, while a key that is present but maps to null throws for the
 * non-null properties. The payment model is stored as Parcelable or Serializable, depending on
 * which interface IpgCallBackModel implements.
 */
package com.telnorio.hazer.ui.fragments.credit.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Every property has a default, so a destination reached with no arguments still gets an empty
 * url, title and baseCallBackUrl, false flags, a zero timerValue and null for the three nullable
 * properties.
 */
data class CreditWebViewFragmentArgs(
    val creditStatus: String? = null,
    val url: String = "",
    val title: String = "",
    val hasPayment: Boolean = false,
    val ipgPaymentStatus: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
    val timerValue: Long  = 0L,
    val baseCallBackUrl: String = "",
    val clientId: String? = null
) : NavArgs {
    /**
     * Writes all nine properties, nulls included; a null nullable string is stored as a null
     * entry, so the key is still present and reads back as null rather than falling to the
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditStatus", this.creditStatus)
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // Parcelable is tested before Serializable, so a model implementing both goes in as
        // Parcelable; if it implements neither, no paymentModel entry is written at all and a
        // later read gets null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }

        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so either form can be read back by the matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["creditStatus"] = this.creditStatus
        result["url"] = this.url
        result["title"] = this.title
        result["hasPayment"] = this.hasPayment
        result["ipgPaymentStatus"] = this.ipgPaymentStatus
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result["paymentModel"] = this.paymentModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result["paymentModel"] = this.paymentModel as Serializable?
        }

        result["timerValue"] = this.timerValue
        result["baseCallBackUrl"] = this.baseCallBackUrl
        result["clientId"] = this.clientId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditWebViewFragmentArgs {
            // Set before any read so that a Parcelable payment model can be unmarshalled with this
            // app's classes instead of the default loader.
            bundle.classLoader = CreditWebViewFragmentArgs::class.java.classLoader
            val creditStatus: String?
            if (bundle.containsKey("creditStatus")) {
                creditStatus = bundle.getString("creditStatus")
            } else {
                creditStatus = null as String?
            }

            val url: String
            // Present but null is an error, absent is not: a Bundle with url mapped to null throws
            // here, while one without a url key gives an empty string.
            if (bundle.containsKey("url")) {
                url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                url = ""
            }

            val title: String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                title = ""
            }

            // Bundle.getBoolean already returns false for a missing key, so both flags are false
            // whenever they were not supplied.
            val hasPayment: Boolean = if (bundle.containsKey("hasPayment")) bundle.getBoolean("hasPayment") else false
            val ipgPaymentStatus: Boolean =
                if (bundle.containsKey("ipgPaymentStatus")) bundle.getBoolean("ipgPaymentStatus") else false
            val paymentModel: IpgCallBackModel? = if (bundle.containsKey("paymentModel")) {
                // The interface check runs only when the key exists, so a Bundle without
                // paymentModel never throws, even if IpgCallBackModel supports neither form.
                if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpgCallBackModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast to a nullable type lets a stored null pass through, but a value of
                // another type throws ClassCastException.
                bundle.get("paymentModel") as IpgCallBackModel?
            } else {
                null
            }

            // An absent timerValue and an explicit 0 give the same result.
            val timerValue: Long = if (bundle.containsKey("timerValue")) bundle.getLong("timerValue") else 0L
            val baseCallBackUrl: String
            if (bundle.containsKey("baseCallBackUrl")) {
                baseCallBackUrl = bundle.getString("baseCallBackUrl")
                    ?: throw IllegalArgumentException("Argument \"baseCallBackUrl\" is marked as non-null but was passed a null value.")
            } else {
                baseCallBackUrl = ""
            }

            val clientId: String?
            if (bundle.containsKey("clientId")) {
                clientId = bundle.getString("clientId")
            } else {
                clientId = null as String?
            }

            // Arguments are passed by position, so this order must match the constructor's
            // property order.
            return CreditWebViewFragmentArgs(
                creditStatus,
                url,
                title,
                hasPayment,
                ipgPaymentStatus,
                paymentModel,
                timerValue,
                baseCallBackUrl,
                clientId
            )
        }

        /**
         * Same rules as fromBundle, with one difference: for the Boolean and Long keys a stored
         * null throws IllegalArgumentException, where the Bundle getters fall back to false or 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditWebViewFragmentArgs {
            val creditStatus: String?
            if (savedStateHandle.contains("creditStatus")) {
                creditStatus = savedStateHandle["creditStatus"] as String?
            } else {
                creditStatus = null as String?
            }

            val url: String
            if (savedStateHandle.contains("url")) {
                url = savedStateHandle.get<String>("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
            } else {
                url = ""
            }

            val title: String
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle.get<String>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else {
                title = ""
            }

            val hasPayment: Boolean
            if (savedStateHandle.contains("hasPayment")) {
                // Example: a handle holding hasPayment = null throws here, while one with no
                // hasPayment key leaves the flag false.
                val storedHasPayment: Boolean = savedStateHandle.get<Boolean>("hasPayment")
                    ?: throw IllegalArgumentException("Argument \"hasPayment\" of type boolean does not support null values")

                hasPayment = storedHasPayment
            } else {
                hasPayment = false
            }

            val  ipgPaymentStatus: Boolean
            if (savedStateHandle.contains("ipgPaymentStatus")) {
                val storedIpgPaymentStatus: Boolean = savedStateHandle.get<Boolean>("ipgPaymentStatus")
                    ?: throw IllegalArgumentException("Argument \"ipgPaymentStatus\" of type boolean does not support null values")

                ipgPaymentStatus = storedIpgPaymentStatus
            } else {
                ipgPaymentStatus = false
            }

            val paymentModel: IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpgCallBackModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                paymentModel = savedStateHandle["paymentModel"] as IpgCallBackModel?
            } else {
                paymentModel = null as IpgCallBackModel?
            }

            val timerValue: Long
            if (savedStateHandle.contains("timerValue")) {
                // The Long is read boxed, so a null entry is caught here instead of failing on
                // unboxing.
                val storedTimerValue: Long = savedStateHandle.get<Long>("timerValue")
                    ?: throw IllegalArgumentException("Argument \"timerValue\" of type long does not support null values")

                timerValue = storedTimerValue
            } else {
                timerValue = 0L
            }

            val baseCallBackUrl: String
            if (savedStateHandle.contains("baseCallBackUrl")) {
                baseCallBackUrl = savedStateHandle.get<String>("baseCallBackUrl") ?: throw IllegalArgumentException("Argument \"baseCallBackUrl\" is marked as non-null but was passed a null value")
            } else {
                baseCallBackUrl = ""
            }

            val clientId: String?
            if (savedStateHandle.contains("clientId")) {
                clientId = savedStateHandle["clientId"] as String?
            } else {
                clientId = null as String?
            }

            return CreditWebViewFragmentArgs(
                creditStatus,
                url,
                title,
                hasPayment,
                ipgPaymentStatus,
                paymentModel,
                timerValue,
                baseCallBackUrl,
                clientId
            )
        }
    }
}
