/*
 * Carries the passport report screen's single optional PassportInquiryEntity argument between a
 * Bundle or SavedStateHandle and a typed data class. The two writers store it under the key
 * "result", and the two readers look up that same key, so the string must match in all four.
 * Storage is picked at runtime from whether the entity class implements Parcelable, else
 * Serializable. An absent key gives a null result rather than an error.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import java.io.Serializable

data class PassportReportFragmentArgs(
  val result :  PassportInquiryEntity? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable; if it
    // implements neither, nothing is put and the bundle comes back empty.
    if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
      result.putParcelable("result", this.result as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PassportInquiryEntity::class.java))
        {
      result.putSerializable("result", this.result as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
      result.set("result", this.result as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PassportInquiryEntity::class.java))
        {
      result.set("result", this.result as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PassportReportFragmentArgs {
      // The class loader is set before the read so the Bundle can rebuild the entity's own class.
      bundle.classLoader = PassportReportFragmentArgs::class.java.classLoader
      val result : PassportInquiryEntity?
      if (bundle.containsKey("result")) {
        if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
          result = bundle.get("result") as PassportInquiryEntity?
        } else {
          // Thrown only when the key exists but the entity type implements neither interface; an
          // absent key never throws.
          throw UnsupportedOperationException(PassportInquiryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        result = null
      }
      return PassportReportFragmentArgs(result)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassportReportFragmentArgs {
      val result : PassportInquiryEntity?
      if (savedStateHandle.contains("result")) {
        if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
          result = savedStateHandle.get<PassportInquiryEntity?>("result")
        } else {
          throw UnsupportedOperationException(PassportInquiryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        result = null
      }
      return PassportReportFragmentArgs(result)
    }
  }
}
