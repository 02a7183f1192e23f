/*
 * Holds the MPG screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys amount, serviceName and fromIncreaseWallet. Both to-methods
 * always write all three values. Both from-methods read them back and throw
 * IllegalArgumentException when amount or serviceName is absent or null. They fall back to false
 * when fromIncreaseWallet is absent. Because the keys match on both sides, a round trip through
 * either form gives back an equal instance.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MpgFragmentArgs(
    val amount: Long,
    val serviceName: String,
    val fromIncreaseWallet: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("amount", this.amount)
        result.putString("serviceName", this.serviceName)
        result.putBoolean("fromIncreaseWallet", this.fromIncreaseWallet)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("serviceName", this.serviceName)
        result.set("fromIncreaseWallet", this.fromIncreaseWallet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MpgFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so Bundle uses it
            // when unparcelling stored entries.
            bundle.classLoader = MpgFragmentArgs::class.java.classLoader
            val __amount : Long
            // The containsKey check is what tells a missing amount apart from a real 0, since
            // getLong returns 0 for an absent key.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __serviceName : String?
            if (bundle.containsKey("serviceName")) {
                __serviceName = bundle.getString("serviceName")
                // A key can be present but hold null, for example after putString("serviceName",
                // null), so presence alone does not satisfy the non-null field.
                if (__serviceName == null) {
                    throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            val __fromIncreaseWallet : Boolean
            // An absent key and getBoolean's own default both give false, so a bundle without this
            // key builds an args object with fromIncreaseWallet false.
            if (bundle.containsKey("fromIncreaseWallet")) {
                __fromIncreaseWallet = bundle.getBoolean("fromIncreaseWallet")
            } else {
                __fromIncreaseWallet = false
            }
            return MpgFragmentArgs(__amount, __serviceName, __fromIncreaseWallet)
        }

        @JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MpgFragmentArgs {
            // SavedStateHandle's get returns a nullable value, so the present-but-null case is
            // checked separately and rejected for this primitive-backed field.
            val __amount : Long?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __serviceName : String?
            if (savedStateHandle.contains("serviceName")) {
                __serviceName = savedStateHandle["serviceName"]
                if (__serviceName == null) {
                    throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            val __fromIncreaseWallet : Boolean?
            if (savedStateHandle.contains("fromIncreaseWallet")) {
                // Unlike the Bundle path, a key stored with a null value throws here instead of
                // reading as false.
                __fromIncreaseWallet = savedStateHandle["fromIncreaseWallet"]
                if (__fromIncreaseWallet == null) {
                    throw IllegalArgumentException("Argument \"fromIncreaseWallet\" of type boolean does not support null values")
                }
            } else {
                __fromIncreaseWallet = false
            }
            return MpgFragmentArgs(__amount, __serviceName, __fromIncreaseWallet)
        }
    }
}
