/*
 * Converts the one optional card management type argument between a navigation Bundle or a
 * SavedStateHandle and a typed value. The from methods read it and the to methods write it back
 * under the same "cardManagementType" key, so each pair round-trips.
 */
package com.telnorio.hazer.ui.fragments.card_management

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardManagementFragmentArgs(
    val cardManagementType: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardManagementType", this.cardManagementType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardManagementType", this.cardManagementType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardManagementFragmentArgs {
            // Sets this class's class loader on the bundle before any read, so stored values are
            // unmarshalled with the app's classes.
            bundle.classLoader = CardManagementFragmentArgs::class.java.classLoader
            val __cardManagementType : String?
            if (bundle.containsKey("cardManagementType")) {
                __cardManagementType = bundle.getString("cardManagementType")
            } else {
                __cardManagementType = null
            }
            return CardManagementFragmentArgs(
                cardManagementType = __cardManagementType,
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardManagementFragmentArgs {
            // Checks for the key first, so an absent entry and a stored null both become a null
            // type.
            val __cardManagementType : String? = if (savedStateHandle.contains("cardManagementType")) {
                savedStateHandle["cardManagementType"]
            } else {
                null
            }
            return CardManagementFragmentArgs(
                cardManagementType = __cardManagementType,
                )
        }
    }
}
