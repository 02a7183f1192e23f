/*
 * Carries the gift card details array passed to the redeem card detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the single key "giftCardDetails". toBundle pairs
 * with fromBundle for navigation arguments, and toSavedStateHandle pairs with fromSavedStateHandle
 * for view model state. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so the argument is required.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.account.GiftCardDetailsEntity

/**
 * Because the property is an Array, the data class equals and hashCode compare the array
 * reference, not its contents.
 */
data class RedeemCardPDPFragmentArgs(
    val giftCardDetails: Array<GiftCardDetailsEntity>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a Parcelable array so that fromBundle can read it back with
        // getParcelableArray.
        result.putParcelableArray("giftCardDetails", this.giftCardDetails as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Written under the same key that fromSavedStateHandle checks and reads.
        result.set("giftCardDetails", this.giftCardDetails)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RedeemCardPDPFragmentArgs {
            // Setting the class loader lets the Bundle find the entity class when it unparcels the
            // array, which it needs for app-defined Parcelable types.
            bundle.classLoader = RedeemCardPDPFragmentArgs::class.java.classLoader
            val __giftCardDetails : Array<GiftCardDetailsEntity>?
            if (bundle.containsKey("giftCardDetails")) {
                // Each element is cast one by one, so an element of another type throws
                // ClassCastException. An empty array passes through as an empty result.
                __giftCardDetails = bundle.getParcelableArray("giftCardDetails")?.map { it as GiftCardDetailsEntity }?.toTypedArray()
                // The key exists but its stored value is null.
                if (__giftCardDetails == null) {
                    throw IllegalArgumentException("Argument \"giftCardDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCardDetails\" is missing and does not have an android:defaultValue")
            }
            return RedeemCardPDPFragmentArgs(__giftCardDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemCardPDPFragmentArgs {
            val __giftCardDetails : Array<GiftCardDetailsEntity>?
            if (savedStateHandle.contains("giftCardDetails")) {
                // The value is read as Array<Parcelable> and its elements are then cast, the same
                // way fromBundle handles them.
                __giftCardDetails = savedStateHandle.get<Array<Parcelable>>("giftCardDetails")?.map { it as GiftCardDetailsEntity }?.toTypedArray()
                if (__giftCardDetails == null) {
                    throw IllegalArgumentException("Argument \"giftCardDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCardDetails\" is missing and does not have an android:defaultValue")
            }
            return RedeemCardPDPFragmentArgs(__giftCardDetails)
        }
    }
}
