/*
 * Carries the optional address argument of CreditCardReissueFragment and converts it to and from a
 * Bundle or SavedStateHandle under the key "address". The write methods choose Parcelable or
 * Serializable storage from the class of AddressDetailsEntity, and the read methods accept either,
 * so a value written by toBundle reads back through fromBundle.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import java.io.Serializable

data class CreditCardReissueFragmentArgs(
  val address: AddressDetailsEntity? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. If it
    // implements neither, the key is left out and reading gives null.
    if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
      result.set("address", this.address as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardReissueFragmentArgs {
      // Sets the class loader so the stored address can be unmarshalled with this app's classes.
      bundle.setClassLoader(CreditCardReissueFragmentArgs::class.java.classLoader)
      val __address : AddressDetailsEntity?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          __address = bundle.get("address") as AddressDetailsEntity?
        } else {
          // Reached only for a present key when AddressDetailsEntity implements neither interface.
          throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return CreditCardReissueFragmentArgs(__address)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardReissueFragmentArgs {
      val __address : AddressDetailsEntity?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
          __address = savedStateHandle.get<AddressDetailsEntity?>("address")
        } else {
          throw UnsupportedOperationException(AddressDetailsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return CreditCardReissueFragmentArgs(__address)
    }
  }
}
