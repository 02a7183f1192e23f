/*
 * Moves the wallet top-up screen's two arguments, a nullable title and an optional
 * IpgCallBackModel, between a typed value and either a Bundle or a SavedStateHandle. The writers
 * store both under the keys "title" and "paymentModel" and the readers look for those same keys,
 * so a renamed key must change in all four methods. On reading, a missing "title" key throws,
 * while a missing "paymentModel" key gives null.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WalletIncreaseFragmentArgs(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        @Suppress("DEPRECATION")
        val result = Bundle()
        // The model goes in as Parcelable if its class implements Parcelable, else as
        // Serializable; with neither, no paymentModel entry is written, so fromBundle later
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Title is written even when null, so the key exists and fromBundle does not throw for a
        // null title.
        result.putString("title", this.title)
        return result
    }

    /**
     * Same type checks and keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        @Suppress("DEPRECATION")
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletIncreaseFragmentArgs {
            // The bundle needs this class loader before get to rebuild an IpgCallBackModel entry
            // after the bundle has been restored.
            bundle.classLoader = WalletIncreaseFragmentArgs::class.java.classLoader
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                // The type check runs only when the key is present; a model class that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            // Title is required: a missing key throws IllegalArgumentException, but a key holding
            // null gives a null title.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WalletIncreaseFragmentArgs(__title, __paymentModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletIncreaseFragmentArgs {
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    __paymentModel = savedStateHandle["paymentModel"]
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
            return WalletIncreaseFragmentArgs(__title, __paymentModel)
        }
    }
}
