/*
 * Holds the two arguments the OTP credit-transfer screen receives and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle, and each pair uses the same keys, so a round trip gives an equal object.
 * When a key is missing, its value falls back to the constructor default. When the key is present
 * but phoneNumber is null, reading throws instead.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import java.io.Serializable

data class OtpCreditTransferFragmentArgs(
  public val phoneNumber: String = "",
  public val transferSubmit: TransferSubmitRequest? = null
) : NavArgs {
  /**
   * Writes the same keys and values as the arguments of the matching action in
   * CreditTransferFragmentDirections.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    if (Parcelable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
      result.putParcelable("transferSubmit", this.transferSubmit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
      result.putSerializable("transferSubmit", this.transferSubmit as Serializable?)
    }
    return result
  }

  /**
   * Reads back through fromSavedStateHandle. transferSubmit is stored under its Parcelable or
   * Serializable view, chosen by the same runtime check as toBundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    if (Parcelable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
      result.set("transferSubmit", this.transferSubmit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
      result.set("transferSubmit", this.transferSubmit as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OtpCreditTransferFragmentArgs {
      // The class loader is set before reading so that unparcelling a custom Parcelable such as
      // TransferSubmitRequest can resolve its class.
      bundle.classLoader = OtpCreditTransferFragmentArgs::class.java.classLoader
      val _phoneNumber : String
      // A missing key gives the default, but a key that is present with a null value is rejected,
      // because phoneNumber is non-null.
      if (bundle.containsKey("phoneNumber")) {
        _phoneNumber = bundle.getString("phoneNumber") ?: 
            throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
      } else {
        _phoneNumber = ""
      }
      val _transferSubmit : TransferSubmitRequest?
      if (bundle.containsKey("transferSubmit")) {
        // This check fails only when TransferSubmitRequest implements neither interface. In that
        // case reading throws, even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(TransferSubmitRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
          // The untyped get is cast to the target type. A value of another type stored under this
          // key would cause a ClassCastException.
          _transferSubmit = bundle.get("transferSubmit") as TransferSubmitRequest?
        } else {
          throw UnsupportedOperationException(TransferSubmitRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _transferSubmit = null
      }
      return OtpCreditTransferFragmentArgs(_phoneNumber, _transferSubmit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpCreditTransferFragmentArgs {
      // Declared nullable so the null check below can run before the value is passed to the
      // non-null constructor parameter.
      val _phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        _phoneNumber = savedStateHandle["phoneNumber"]
        if (_phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        _phoneNumber = ""
      }
      val _transferSubmit : TransferSubmitRequest?
      if (savedStateHandle.contains("transferSubmit")) {
        if (Parcelable::class.java.isAssignableFrom(TransferSubmitRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSubmitRequest::class.java)) {
          // An absent key already returned the default above, so a null here means the key was
          // stored explicitly with a null value.
          _transferSubmit = savedStateHandle.get<TransferSubmitRequest?>("transferSubmit")
        } else {
          throw UnsupportedOperationException(TransferSubmitRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _transferSubmit = null
      }
      return OtpCreditTransferFragmentArgs(_phoneNumber, _transferSubmit)
    }
  }
}
