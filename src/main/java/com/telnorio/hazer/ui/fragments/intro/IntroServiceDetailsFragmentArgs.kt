/*
 * Carries the two required navigation arguments, an IntroEntity under "service" and a
 * ConfigContentEntity under "serviceList", and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write both values, and fromBundle and
 * fromSavedStateHandle read the same keys back to rebuild the data class, so the key strings must
 * match in all four methods. Each value is stored as Parcelable when its declared class implements
 * Parcelable, and otherwise as Serializable. The choice depends on the declared class, not on the
 * runtime object. A class implementing neither makes every method throw
 * UnsupportedOperationException, and the readers throw IllegalArgumentException when an argument
 * is missing or null.
 */
package com.telnorio.hazer.ui.fragments.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import java.io.Serializable

data class IntroServiceDetailsFragmentArgs(
    val service: IntroEntity,
    val serviceList: ConfigContentEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always written as
        // Parcelable. fromBundle still reads either form because it uses an untyped get.
        if (Parcelable::class.java.isAssignableFrom(IntroEntity::class.java)) {
            result.putParcelable("service", this.service as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IntroEntity::class.java)) {
            result.putSerializable("service", this.service as Serializable)
        } else {
            throw UnsupportedOperationException(IntroEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // serviceList follows the same precedence. If the service check has already thrown, this
        // branch is never reached and the Bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(ConfigContentEntity::class.java)) {
            result.putParcelable("serviceList", this.serviceList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigContentEntity::class.java)) {
            result.putSerializable("serviceList", this.serviceList as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigContentEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same keys and storage forms as toBundle, so fromSavedStateHandle can read the
     * result back. The handle starts empty, so it holds only these two entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IntroEntity::class.java)) {
            result.set("service", this.service as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IntroEntity::class.java)) {
            result.set("service", this.service as Serializable)
        } else {
            throw UnsupportedOperationException(IntroEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ConfigContentEntity::class.java)) {
            result.set("serviceList", this.serviceList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigContentEntity::class.java)) {
            result.set("serviceList", this.serviceList as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigContentEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroServiceDetailsFragmentArgs {
            // The bundle needs the app's class loader to unmarshal the app's own entity classes.
            // Without it, reading a parcelled IntroEntity can fail to find the class.
            bundle.classLoader = IntroServiceDetailsFragmentArgs::class.java.classLoader
            val __service : IntroEntity?
            if (bundle.containsKey("service")) {
                if (Parcelable::class.java.isAssignableFrom(IntroEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        IntroEntity::class.java)) {
                    // The untyped get returns whatever was stored. If another type sits under
                    // "service", this cast throws ClassCastException rather than
                    // IllegalArgumentException.
                    __service = bundle.get("service") as IntroEntity?
                } else {
                    throw UnsupportedOperationException(IntroEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __serviceList : ConfigContentEntity?
            if (bundle.containsKey("serviceList")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigContentEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfigContentEntity::class.java)) {
                    __serviceList = bundle.get("serviceList") as ConfigContentEntity?
                } else {
                    throw UnsupportedOperationException(ConfigContentEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceList == null) {
                    throw IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceList\" is missing and does not have an android:defaultValue")
            }
            // Both values were null-checked above, and each branch without a value throws, so
            // smart casts let these nullable locals fill the non-null constructor parameters.
            return IntroServiceDetailsFragmentArgs(__service, __serviceList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IntroServiceDetailsFragmentArgs {
            val __service :IntroEntity?
            if (savedStateHandle.contains("service")) {
                if (Parcelable::class.java.isAssignableFrom(IntroEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        IntroEntity::class.java)) {
                    __service = savedStateHandle.get<IntroEntity?>("service")
                } else {
                    throw UnsupportedOperationException(IntroEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __serviceList :ConfigContentEntity?
            if (savedStateHandle.contains("serviceList")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigContentEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfigContentEntity::class.java)) {
                    __serviceList =
                        savedStateHandle.get<ConfigContentEntity?>("serviceList")
                } else {
                    throw UnsupportedOperationException(ConfigContentEntity::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceList == null) {
                    throw IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceList\" is missing and does not have an android:defaultValue")
            }
            return IntroServiceDetailsFragmentArgs(__service, __serviceList)
        }
    }
}
