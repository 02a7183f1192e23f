/*
 * Carries the single required navigation argument, shopTitle, for the QR shop product page and
 * converts it to and from a Bundle or SavedStateHandle under the key "shopTitle". Both
 * from-methods reject a missing key and a present but null value with IllegalArgumentException, so
 * a built instance always holds a non-null title.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrShopPDPFragmentArgs(
    val shopTitle: String
) : NavArgs {
    /**
     * Writes under the same key fromBundle reads, so toBundle followed by fromBundle yields an
     * equal data class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shopTitle", this.shopTitle)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, using the key fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shopTitle", this.shopTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrShopPDPFragmentArgs {
            // Sets the class loader before any read so values unparcelled from the bundle resolve
            // with this class's loader.
            bundle.setClassLoader(QrShopPDPFragmentArgs::class.java.classLoader)
            val __shopTitle : String?
            if (bundle.containsKey("shopTitle")) {
                __shopTitle = bundle.getString("shopTitle")
                if (__shopTitle == null) {
                    throw IllegalArgumentException("Argument \"shopTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopTitle\" is missing and does not have an android:defaultValue")
            }
            return QrShopPDPFragmentArgs(__shopTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrShopPDPFragmentArgs {
            val __shopTitle : String?
            if (savedStateHandle.contains("shopTitle")) {
                // A value of another type stored under the key fails here with ClassCastException
                // rather than IllegalArgumentException.
                __shopTitle = savedStateHandle["shopTitle"]
                if (__shopTitle == null) {
                    throw IllegalArgumentException("Argument \"shopTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopTitle\" is missing and does not have an android:defaultValue")
            }
            return QrShopPDPFragmentArgs(__shopTitle)
        }
    }
}
