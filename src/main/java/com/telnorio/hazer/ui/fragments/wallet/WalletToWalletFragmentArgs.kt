/*
 * Holds the nullable title navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "title". Both from- methods require that key to be present.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WalletToWalletFragmentArgs(
  val title: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletToWalletFragmentArgs {
      // Lets the bundle resolve this app's classes when it unparcels its contents.
      bundle.setClassLoader(WalletToWalletFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WalletToWalletFragmentArgs(__title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletToWalletFragmentArgs {
      // Same rule as fromBundle: the check is whether the key exists, not whether its value is
      // non-null.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WalletToWalletFragmentArgs(__title)
    }
  }
}
