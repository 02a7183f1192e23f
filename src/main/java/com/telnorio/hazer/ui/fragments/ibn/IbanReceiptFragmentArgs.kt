/*
 * Converts the receipt screen's single optional IbnEntity argument between a typed object and
 * either a Bundle or a SavedStateHandle. All four methods use the key "ibnEntity". The writers
 * choose at runtime between Parcelable and Serializable storage. The readers return null when the
 * key is absent and throw when the key is present but IbnEntity is neither type.
 */
package com.telnorio.hazer.ui.fragments.ibn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import java.io.Serializable

data class IbanReceiptFragmentArgs(
  val ibnEntity: IbnEntity? = null
) : NavArgs {
  /**
   * The cast is only reached after isAssignableFrom confirms the type. If IbnEntity is neither
   * Parcelable nor Serializable, nothing is written, and reading the bundle back yields null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java)) {
      result.putParcelable("ibnEntity", this.ibnEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
      result.putSerializable("ibnEntity", this.ibnEntity as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java)) {
      result.set("ibnEntity", this.ibnEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
      result.set("ibnEntity", this.ibnEntity as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IbanReceiptFragmentArgs {
      // Setting the class loader lets the bundle rebuild an app-defined Parcelable or Serializable
      // value when it is read.
      bundle.setClassLoader(IbanReceiptFragmentArgs::class.java.classLoader)
      val __ibnEntity : IbnEntity?
      if (bundle.containsKey("ibnEntity")) {
        if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
          // A stored null casts cleanly to IbnEntity? and produces args with a null entity.
          __ibnEntity = bundle.get("ibnEntity") as IbnEntity?
        } else {
          throw UnsupportedOperationException(IbnEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ibnEntity = null
      }
      return IbanReceiptFragmentArgs(__ibnEntity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IbanReceiptFragmentArgs {
      val __ibnEntity : IbnEntity?
      if (savedStateHandle.contains("ibnEntity")) {
        if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
          __ibnEntity = savedStateHandle.get("ibnEntity") as IbnEntity?
        } else {
          throw UnsupportedOperationException(IbnEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ibnEntity = null
      }
      return IbanReceiptFragmentArgs(__ibnEntity)
    }
  }
}
