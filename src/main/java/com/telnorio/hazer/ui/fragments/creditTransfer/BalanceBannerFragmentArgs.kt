/*
 * Moves one required navigation argument, a BalanceBannerNavigateObject stored under the key
 * "model", between a typed object and either a Bundle or a SavedStateHandle. The two writers and
 * the two readers decide at runtime how to treat the model by checking its declared class: first
 * as Parcelable, then as Serializable. They throw UnsupportedOperationException when the class is
 * neither. The readers also throw IllegalArgumentException when the key is absent or holds null,
 * so a successfully built instance always carries a model. Writers and readers share the literal
 * key "model", which is what lets a round trip recover the same argument.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import java.io.Serializable

data class BalanceBannerFragmentArgs(
    val model: BalanceBannerNavigateObject
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the declared class, not the instance, so every call takes the
        // same branch. A class implementing both interfaces is stored as Parcelable because that
        // test comes first.
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            // Failing here stops the method from returning a Bundle with no "model" entry, which
            // fromBundle would later reject as missing.
            throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle reads the entry back the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceBannerFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the app's own
            // model class when it unparcels stored values.
            bundle.setClassLoader(BalanceBannerFragmentArgs::class.java.classLoader)
            val __model : BalanceBannerNavigateObject?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
                    // bundle.get returns an untyped value. Casting to the nullable type lets a
                    // stored null pass through here, so the explicit check below reports it with
                    // its own message.
                    __model = bundle.get("model") as BalanceBannerNavigateObject?
                } else {
                    throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            // Both failing paths throw, so __model is known to be non-null here and can fill the
            // non-null constructor parameter.
            return BalanceBannerFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BalanceBannerFragmentArgs {
            val __model : BalanceBannerNavigateObject?
            if (savedStateHandle.contains("model")) {
                // Applies the same type gate as fromBundle so both readers accept and reject the
                // same classes.
                if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
                    __model = savedStateHandle.get<BalanceBannerNavigateObject?>("model")
                } else {
                    throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return BalanceBannerFragmentArgs(__model)
        }
    }
}
