/*
 * Holds the QR scanner screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * isFromUtilityBill, paymentModel and title. fromBundle and fromSavedStateHandle read them back:
 * isFromUtilityBill falls back to false and paymentModel to null when their keys are absent, and a
 * missing "title" key throws. The keys must match exactly across all four methods, or a round trip
 * drops values. How paymentModel is stored depends on whether IpgCallBackModel implements
 * Parcelable or Serializable at runtime.
 */
package com.telnorio.hazer.ui.fragments.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class QrScannerFragmentArgs(
    val title: String?,
    val isFromUtilityBill: Boolean = false,
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable. A
        // null paymentModel is still written under the key, so containsKey will report it later.
        // If the type implements neither interface, no paymentModel entry is written.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }

        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromUtilityBill", this.isFromUtilityBill)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }

        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrScannerFragmentArgs {
            // Setting the bundle's class loader to this class's loader lets it unmarshal the app's
            // own classes when paymentModel is read.
            bundle.classLoader = QrScannerFragmentArgs::class.java.classLoader
            val isFromUtilityBill: Boolean
            isFromUtilityBill = if (bundle.containsKey("isFromUtilityBill")) {
                bundle.getBoolean("isFromUtilityBill")
            } else {
                false
            }

            val paymentModel: IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                // This check runs only when the key is present. A missing paymentModel never
                // throws here.
                if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpgCallBackModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${IpgCallBackModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The stored value is cast as-is. A stored null yields null, and an object of
                // another type throws ClassCastException.
                paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
            } else {
                paymentModel = null
            }

            // Only the key's presence is required. A key holding null gives a null title, which
            // the nullable field accepts.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title = bundle.getString("title")
                return QrScannerFragmentArgs(title, isFromUtilityBill, paymentModel)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrScannerFragmentArgs {
            val isFromUtilityBill: Boolean
            isFromUtilityBill = if (savedStateHandle.contains("isFromUtilityBill")) {
                // Unlike fromBundle, a key that is present but holds null is rejected rather than
                // read as false.
                val value = savedStateHandle.get<Boolean>("isFromUtilityBill")
                    ?: throw IllegalArgumentException("Argument \"isFromUtilityBill\" of type boolean does not support null values")
                value
            } else {
                false
            }

            val paymentModel: IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IpgCallBackModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${IpgCallBackModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // get is an unchecked generic read, so a wrongly typed value surfaces only later,
                // when paymentModel is used as IpgCallBackModel.
                paymentModel = savedStateHandle.get<IpgCallBackModel>("paymentModel")
            } else {
                paymentModel = null
            }

            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title = savedStateHandle.get<String>("title")
                return QrScannerFragmentArgs(title, isFromUtilityBill, paymentModel)
            }
        }
    }
}
