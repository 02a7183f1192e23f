/*
 * Carries one optional string, webViewCode, and converts it to and from a Bundle or a
 * SavedStateHandle under the same key, so arguments written by toBundle or toSavedStateHandle read
 * back equal through the matching from method.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShopHostFragmentArgs(
    val webViewCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // A null value still stores the key, so fromBundle finds the key and reads null back.
        __outBundle.putString("webViewCode", this.webViewCode)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("webViewCode", this.webViewCode)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopHostFragmentArgs {
            bundle.setClassLoader(ShopHostFragmentArgs::class.java.classLoader)
            val __webViewCode : String?
            if (bundle.containsKey("webViewCode")) {
                __webViewCode = bundle.getString("webViewCode")
            } else {
                // A missing key falls back to null, the same value as the constructor default.
                __webViewCode = null
            }
            return ShopHostFragmentArgs(__webViewCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopHostFragmentArgs {
            val __webViewCode : String?
            if (savedStateHandle.contains("webViewCode")) {
                __webViewCode = savedStateHandle["webViewCode"]
            } else {
                __webViewCode = null
            }
            return ShopHostFragmentArgs(__webViewCode)
        }
    }
}
