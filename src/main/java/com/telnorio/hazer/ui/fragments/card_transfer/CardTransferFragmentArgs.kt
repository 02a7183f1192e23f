/*
 * Carries the single nullable "title" navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "title". The two factory methods are the only way back in, and
 * both fail when the key is absent.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardTransferFragmentArgs(
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransferFragmentArgs {
      // Sets the bundle's class loader to the loader of this class before any value is read from
      // it.
      bundle.classLoader = CardTransferFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return CardTransferFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardTransferFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return CardTransferFragmentArgs(__title)
    }
  }
}
