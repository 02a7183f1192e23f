/*
 * Carries the arguments for a close-credit management screen and converts them between this data
 * class, an Android Bundle and a SavedStateHandle. Arguments are written out through toBundle or
 * toSavedStateHandle and read back through the companion's fromBundle or fromSavedStateHandle.
 * Both pairs use the same five string keys, so renaming a key on one side means renaming it on the
 * other. Three arguments are required, while deepLinkDestination falls back to null and count to 0
 * when their keys are absent.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The required arguments come first in the constructor, so callers can omit deepLinkDestination
 * and count positionally.
 */
data class CloseCreditManagementFragmentArgs(
        val creditAccountId: String,
        val balanceId: String,
        val org: Boolean,
        val deepLinkDestination: String? = null,
        val count: Int = 0
    ) : NavArgs { fun toBundle(): Bundle {
        val result = Bundle()
        // deepLinkDestination is stored even when null, so its key is always present in the Bundle
        // and fromBundle reads it back as null.
        result.putString("deepLinkDestination", this.deepLinkDestination)
        result.putString("creditAccountId", this.creditAccountId)
        result.putString("balanceId", this.balanceId)
        result.putBoolean("org", this.org)
        result.putInt("count", this.count)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deepLinkDestination", this.deepLinkDestination)
        result.set("creditAccountId", this.creditAccountId)
        result.set("balanceId", this.balanceId)
        result.set("org", this.org)
        result.set("count", this.count)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseCreditManagementFragmentArgs {
            // The class loader is set before any value is read, so unparceling the Bundle resolves
            // classes through this class's loader.
            bundle.classLoader = CloseCreditManagementFragmentArgs::class.java.classLoader
            val __deepLinkDestination : String?
            if (bundle.containsKey("deepLinkDestination")) {
                __deepLinkDestination = bundle.getString("deepLinkDestination")
            } else {
                __deepLinkDestination = null
            }
            val __creditAccountId : String?
            if (bundle.containsKey("creditAccountId")) {
                __creditAccountId = bundle.getString("creditAccountId")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two failures give different messages.
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __balanceId : String?
            if (bundle.containsKey("balanceId")) {
                __balanceId = bundle.getString("balanceId")
                if (__balanceId == null) {
                    throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
            }
            val __org : Boolean
            if (bundle.containsKey("org")) {
                // The key is checked first because getBoolean returns false for an absent key,
                // which would hide a missing required argument.
                __org = bundle.getBoolean("org")
            } else {
                throw IllegalArgumentException("Required argument \"org\" is missing and does not have an android:defaultValue")
            }
            val __count : Int
            if (bundle.containsKey("count")) {
                __count = bundle.getInt("count")
            } else {
                // A missing count falls back to 0, matching the constructor default; a Bundle
                // holding only creditAccountId, balanceId and org yields count 0 and a null
                // deepLinkDestination.
                __count = 0
            }
            return CloseCreditManagementFragmentArgs(__creditAccountId, __balanceId, __org, __deepLinkDestination, __count)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloseCreditManagementFragmentArgs {
            val __deepLinkDestination : String?
            if (savedStateHandle.contains("deepLinkDestination")) {
                // Unlike the required keys, a null stored here is accepted, because
                // deepLinkDestination is nullable.
                __deepLinkDestination = savedStateHandle["deepLinkDestination"]
            } else {
                __deepLinkDestination = null
            }
            val __creditAccountId : String?
            if (savedStateHandle.contains("creditAccountId")) {
                __creditAccountId = savedStateHandle["creditAccountId"]
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __balanceId : String?
            if (savedStateHandle.contains("balanceId")) {
                __balanceId = savedStateHandle["balanceId"]
                if (__balanceId == null) {
                    throw IllegalArgumentException("Argument \"balanceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balanceId\" is missing and does not have an android:defaultValue")
            }
            val __org : Boolean?
            if (savedStateHandle.contains("org")) {
                // The handle can hold null even for a key meant as a primitive, so org is read as
                // Boolean? and any stored null is rejected explicitly.
                __org = savedStateHandle["org"]
                if (__org == null) {
                    throw IllegalArgumentException("Argument \"org\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"org\" is missing and does not have an android:defaultValue")
            }
            val __count : Int?
            if (savedStateHandle.contains("count")) {
                // As with org, a stored null count is an error, while only an absent key falls
                // back to 0.
                __count = savedStateHandle["count"]
                if (__count == null) {
                    throw IllegalArgumentException("Argument \"count\" of type integer does not support null values")
                }
            } else {
                __count = 0
            }
            // The values are passed in constructor order (creditAccountId, balanceId, org,
            // deepLinkDestination, count), not in the order the keys were read.
            return CloseCreditManagementFragmentArgs(__creditAccountId, __balanceId, __org, __deepLinkDestination, __count)
        }
    }}
