/*
 * Holds the three navigation arguments for the close-credit rules and contract screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same three string keys. Both readers
 * require every key and throw IllegalArgumentException when one is missing or the account id is
 * null. The handle reader also rejects null booleans. A value written by toBundle or
 * toSavedStateHandle reads back through the matching from-method as an equal instance.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.rules

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CloseCreditRulesAndContractFragmentArgs(
    val creditAccountId: String,
    val isOrg: Boolean,
    val isTerms: Boolean
) : NavArgs {
    /**
     * The keys written here must match the literals read in fromBundle exactly, because a renamed
     * key on one side makes fromBundle throw for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditAccountId", this.creditAccountId)
        result.putBoolean("isOrg", this.isOrg)
        result.putBoolean("isTerms", this.isTerms)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back what is stored here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("creditAccountId", this.creditAccountId)
        result.set("isOrg", this.isOrg)
        result.set("isTerms", this.isTerms)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseCreditRulesAndContractFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = CloseCreditRulesAndContractFragmentArgs::class.java.classLoader
            val __creditAccountId : String?
            if (bundle.containsKey("creditAccountId")) {
                // getString yields null both for an absent key and for a key stored with null, so
                // the containsKey check above separates the missing case from the explicit-null
                // case.
                __creditAccountId = bundle.getString("creditAccountId")
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __isOrg : Boolean
            if (bundle.containsKey("isOrg")) {
                // getBoolean returns false for an absent key, so without the containsKey check a
                // bundle lacking "isOrg" would silently read as false instead of throwing.
                __isOrg = bundle.getBoolean("isOrg")
            } else {
                throw IllegalArgumentException("Required argument \"isOrg\" is missing and does not have an android:defaultValue")
            }
            val __isTerms : Boolean
            if (bundle.containsKey("isTerms")) {
                __isTerms = bundle.getBoolean("isTerms")
            } else {
                throw IllegalArgumentException("Required argument \"isTerms\" is missing and does not have an android:defaultValue")
            }
            return CloseCreditRulesAndContractFragmentArgs(__creditAccountId, __isOrg, __isTerms)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CloseCreditRulesAndContractFragmentArgs {
            val __creditAccountId : String?
            if (savedStateHandle.contains("creditAccountId")) {
                __creditAccountId = savedStateHandle["creditAccountId"]
                if (__creditAccountId == null) {
                    throw IllegalArgumentException("Argument \"creditAccountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditAccountId\" is missing and does not have an android:defaultValue")
            }
            val __isOrg : Boolean?
            if (savedStateHandle.contains("isOrg")) {
                // Unlike the Bundle path, this reads a nullable Boolean, so a key stored with null
                // is caught and rejected instead of becoming false.
                __isOrg = savedStateHandle["isOrg"]
                if (__isOrg == null) {
                    throw IllegalArgumentException("Argument \"isOrg\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOrg\" is missing and does not have an android:defaultValue")
            }
            val __isTerms : Boolean?
            if (savedStateHandle.contains("isTerms")) {
                __isTerms = savedStateHandle["isTerms"]
                if (__isTerms == null) {
                    throw IllegalArgumentException("Argument \"isTerms\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTerms\" is missing and does not have an android:defaultValue")
            }
            return CloseCreditRulesAndContractFragmentArgs(__creditAccountId, __isOrg, __isTerms)
        }
    }
}
