/*
 * Carries the arguments of a redeem-card prepayment screen: a required gift card item and an
 * optional payment callback model. It converts them to and from a Bundle or SavedStateHandle under
 * the keys "giftCardItem" and "paymentModel". toBundle and toSavedStateHandle write both keys,
 * choosing Parcelable or Serializable storage by testing the declared class at runtime. fromBundle
 * and fromSavedStateHandle read them back and reject a missing or null gift card item. Both
 * directions must agree on the key strings, so renaming a key on one side alone breaks the round
 * trip.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Implementing NavArgs marks this as navigation arguments, and paymentModel defaults to null so
 * callers may pass only the gift card item.
 */
data class RedeemCardPDPPrePaymentFragmentArgs(
  val giftCardItem: GiftProductItemsEntity,
  val paymentModel: IpgCallBackModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when paymentModel is null, so fromBundle later finds the key and
    // reads back null instead of taking its missing-key branch. If IpgCallBackModel were neither
    // Parcelable nor Serializable, nothing would be stored for this key and no exception would be
    // thrown, unlike for giftCardItem below.
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.putSerializable("paymentModel", this.paymentModel as Serializable?)
    }
    // Parcelable is checked before Serializable, so a class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
      result.putParcelable("giftCardItem", this.giftCardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
      result.putSerializable("giftCardItem", this.giftCardItem as Serializable)
    } else {
      throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
      result.set("paymentModel", this.paymentModel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
      result.set("giftCardItem", this.giftCardItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
      result.set("giftCardItem", this.giftCardItem as Serializable)
    } else {
      throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedeemCardPDPPrePaymentFragmentArgs {
      // Setting this class's loader lets the Bundle unparcel app-defined Parcelable classes when
      // their values are read.
      bundle.setClassLoader(RedeemCardPDPPrePaymentFragmentArgs::class.java.getClassLoader())
      val __paymentModel : IpgCallBackModel?
      if (bundle.containsKey("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      // The required key is checked before reading, so a missing key and a key holding null throw
      // IllegalArgumentException with different messages.
      if (!bundle.containsKey("giftCardItem")) {
        throw IllegalArgumentException("Required argument \"giftCardItem\" is missing and does not have an android:defaultValue")
      }
      val __giftCardItem : GiftProductItemsEntity?
      if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java) ||
          Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
        // bundle.get returns the stored object untyped, and this cast throws ClassCastException if
        // a different type was stored under the key.
        __giftCardItem = bundle.get("giftCardItem") as GiftProductItemsEntity?
      } else {
        throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__giftCardItem == null) {
        throw IllegalArgumentException("Argument \"giftCardItem\" is marked as non-null but was passed a null value.")
      }
      return RedeemCardPDPPrePaymentFragmentArgs(__giftCardItem, __paymentModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RedeemCardPDPPrePaymentFragmentArgs {
      // Follows the same steps as fromBundle: a missing paymentModel becomes null, and a missing
      // or null giftCardItem throws IllegalArgumentException.
      val __paymentModel : IpgCallBackModel?
      if (savedStateHandle.contains("paymentModel")) {
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          __paymentModel = savedStateHandle.get<IpgCallBackModel?>("paymentModel")
        } else {
          throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentModel = null
      }
      if (!savedStateHandle.contains("giftCardItem")) {
        throw IllegalArgumentException("Required argument \"giftCardItem\" is missing and does not have an android:defaultValue")
      }
      val __giftCardItem : GiftProductItemsEntity?
      if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java) ||
          Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
        __giftCardItem = savedStateHandle.get<GiftProductItemsEntity?>("giftCardItem")
      } else {
        throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__giftCardItem == null) {
        throw IllegalArgumentException("Argument \"giftCardItem\" is marked as non-null but was passed a null value")
      }
      return RedeemCardPDPPrePaymentFragmentArgs(__giftCardItem, __paymentModel)
    }
  }
}
