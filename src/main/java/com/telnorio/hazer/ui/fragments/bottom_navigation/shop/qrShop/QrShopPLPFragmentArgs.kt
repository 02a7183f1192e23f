/*
 * Holds the arguments of the QR shop list screen: a nullable title and a deep-link flag. It
 * converts them to and from a Bundle or a SavedStateHandle under the same two keys, written by the
 * instance methods and read back by the companion factories. On both read paths a missing title
 * key throws, while a missing flag key falls back to false.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class QrShopPLPFragmentArgs(
  public val title: String?,
  public val isFromDeepLink: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putBoolean("isFromDeepLink", this.isFromDeepLink)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["isFromDeepLink"] = this.isFromDeepLink
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrShopPLPFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(QrShopPLPFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isFromDeepLink : Boolean
      if (bundle.containsKey("isFromDeepLink")) {
        // getBoolean cannot return null; a non-boolean value under this key reads as false.
        __isFromDeepLink = bundle.getBoolean("isFromDeepLink")
      } else {
        __isFromDeepLink = false
      }
      return QrShopPLPFragmentArgs(__title, __isFromDeepLink)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrShopPLPFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isFromDeepLink : Boolean?
      if (savedStateHandle.contains("isFromDeepLink")) {
        __isFromDeepLink = savedStateHandle["isFromDeepLink"]
        if (__isFromDeepLink == null) {
          throw IllegalArgumentException("Argument \"isFromDeepLink\" of type boolean does not support null values")
        }
      } else {
        __isFromDeepLink = false
      }
      return QrShopPLPFragmentArgs(__title, __isFromDeepLink)
    }
  }
}
