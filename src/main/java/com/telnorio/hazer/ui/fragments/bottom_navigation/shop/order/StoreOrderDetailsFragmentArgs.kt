/*
 * Holds the one required navigation argument of the store order details screen, a
 * ResultShopOrderEntity under the key "orderItem". It writes that argument into a Bundle or a
 * SavedStateHandle and reads it back from either. The writers choose between the Parcelable and
 * Serializable paths by checking the declared entity class. The readers throw
 * IllegalArgumentException when the key is missing or holds null. The key string must match in all
 * four methods, or a written argument could not be read back.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class StoreOrderDetailsFragmentArgs(
    val orderItem: ResultShopOrderEntity
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a class that implements both is always stored
     * with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
            result.putParcelable("orderItem", this.orderItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
            result.putSerializable("orderItem", this.orderItem as Serializable)
        } else {
            // Reached only when the entity class implements neither interface; no bundle is
            // returned in that case.
            throw UnsupportedOperationException(
                    ResultShopOrderEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes to a SavedStateHandle, using the same key and the same type
     * test, so that fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
            result.set("orderItem", this.orderItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
            result.set("orderItem", this.orderItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ResultShopOrderEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreOrderDetailsFragmentArgs {
            // Lets the bundle load the entity class when it unparcels the stored value inside get
            // below.
            bundle.classLoader = StoreOrderDetailsFragmentArgs::class.java.classLoader
            val __orderItem : ResultShopOrderEntity?
            if (bundle.containsKey("orderItem")) {
                if (Parcelable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
                    // The cast is to the nullable type, so a stored null passes through here and
                    // is then rejected by the check that follows.
                    __orderItem = bundle.get("orderItem") as ResultShopOrderEntity?
                } else {
                    throw UnsupportedOperationException(ResultShopOrderEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a key that is
                // absent.
                if (__orderItem == null) {
                    throw IllegalArgumentException("Argument \"orderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no fallback value, so a bundle without the key cannot produce
                // an instance.
                throw IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue")
            }
            return StoreOrderDetailsFragmentArgs(__orderItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreOrderDetailsFragmentArgs {
            val __orderItem : ResultShopOrderEntity?
            if (savedStateHandle.contains("orderItem")) {
                if (Parcelable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
                    // Reads by the same key that toSavedStateHandle writes, with the value typed
                    // as ResultShopOrderEntity?.
                    __orderItem = savedStateHandle["orderItem"]
                } else {
                    throw UnsupportedOperationException(ResultShopOrderEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderItem == null) {
                    throw IllegalArgumentException("Argument \"orderItem\" is marked as non-null but was passed a null value")
                }
            } else {
                // As with fromBundle, a missing key is an error because there is no default to
                // use.
                throw IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue")
            }
            return StoreOrderDetailsFragmentArgs(__orderItem)
        }
    }
}
