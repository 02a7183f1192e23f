/*
 * Carries the one required BalanceBannerNavigateObject argument, stored under the key "model", to
 * and from a Bundle or a SavedStateHandle. Each writer checks the declared class for Parcelable
 * first and then Serializable, and stores the value accordingly. If the class is neither, the
 * writer throws UnsupportedOperationException. Each reader checks that the key exists, that the
 * class is storable and that the value is non-null, and throws otherwise. A value written by
 * toBundle is read back by fromBundle, and one written by toSavedStateHandle is read back by
 * fromSavedStateHandle, since both pairs use the same key.
 */
package com.telnorio.hazer.ui.fragments.campaign_score

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CampaignBalanceBannerFragmentArgs(
    val model: BalanceBannerNavigateObject
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime instance. Because Parcelable
        // is tested first, a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            // The same Parcelable-then-Serializable order as in toBundle applies here, so both
            // writers pick the same form for a given class.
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
        fun fromBundle(bundle: Bundle): CampaignBalanceBannerFragmentArgs {
            // The bundle uses this class's loader to unparcel "model", so that the app's own
            // Parcelable type can be resolved when it is read.
            bundle.setClassLoader(CampaignBalanceBannerFragmentArgs::class.java.classLoader)
            val __model : BalanceBannerNavigateObject?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
                    // bundle.get returns an untyped value, and the cast to the nullable type
                    // accepts null. A stored value of any other type makes this cast throw
                    // ClassCastException.
                    __model = bundle.get("model") as BalanceBannerNavigateObject?
                } else {
                    throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is
                // rejected at the else branch below, but with a different message.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CampaignBalanceBannerFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignBalanceBannerFragmentArgs {
            val __model : BalanceBannerNavigateObject?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
                    __model = savedStateHandle["model"]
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
            return CampaignBalanceBannerFragmentArgs(__model)
        }
    }
}
