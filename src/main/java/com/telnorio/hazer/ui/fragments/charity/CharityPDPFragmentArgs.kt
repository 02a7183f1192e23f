/*
 * Holds the two optional arguments of the charity detail screen and converts them to and from a
 * Bundle and a SavedStateHandle. On writing, each value's class is checked at runtime, and
 * Parcelable is chosen before Serializable; on reading, either one is accepted. The keys match
 * those written by CharityFragmentDirections, so the bundle built there can be read here. A
 * missing key reads as null instead of failing, unlike the required title in CharityFragmentArgs.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Both properties default to null, so an instance built with no values is valid and converts to
 * entries mapped to null.
 */
data class CharityPDPFragmentArgs(
  val charityModel: AllCharitiesEntity? = null,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Follows the same rule as the directions' bundle: putParcelable if the class implements
    // Parcelable, otherwise putSerializable if it implements Serializable, and nothing at all if
    // it implements neither, which fromBundle then reads as null.
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
      result.putParcelable("charityModel", this.charityModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
      result.putSerializable("charityModel", this.charityModel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The casts only choose the static type passed to set. A null property is still stored as an
    // entry, so contains() later reports the key as present and the value reads back as null.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
      result.set("charityModel", this.charityModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
      result.set("charityModel", this.charityModel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CharityPDPFragmentArgs {
      // Setting the loader before bundle.get lets parcelled values be rebuilt with this class's
      // loader when they are read.
      bundle.classLoader = CharityPDPFragmentArgs::class.java.classLoader
      val __charityModel : AllCharitiesEntity?
      if (bundle.containsKey("charityModel")) {
        // Reached only when the key exists. If AllCharitiesEntity is neither Parcelable nor
        // Serializable, the read throws UnsupportedOperationException instead of returning null,
        // whereas an absent key simply yields null.
        if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          // The cast is nullable, so a key mapped to null gives null. A stored object of any other
          // type throws ClassCastException here.
          __charityModel = bundle.get("charityModel") as AllCharitiesEntity?
        } else {
          throw UnsupportedOperationException(AllCharitiesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __charityModel = null
      }
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // Same rule as charityModel: a present key with a null value gives null, and a present
          // key on a class that is neither Parcelable nor Serializable throws.
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return CharityPDPFragmentArgs(__charityModel, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CharityPDPFragmentArgs {
      // Applies the same key and type rules as fromBundle but does not set a class loader.
      val __charityModel : AllCharitiesEntity?
      if (savedStateHandle.contains("charityModel")) {
        if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          // The indexed get takes its type from the declared variable, AllCharitiesEntity?, so a
          // null entry reads as null.
          __charityModel = savedStateHandle["charityModel"]
        } else {
          throw UnsupportedOperationException(AllCharitiesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __charityModel = null
      }
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // As with charityModel, the type comes from the declared variable, here
          // IpgCallBackModel?.
          __paymentModel = savedStateHandle["paymentModel"]
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      return CharityPDPFragmentArgs(__charityModel, __paymentModel)
    }
  }
}
