/*
 * Carries the two navigation arguments of the plate-adding screen, an edit flag and an optional
 * PlateItem, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "editMode" and "plate". The two writers store both values. The two readers fall back to the
 * constructor defaults, false and null, when a key is absent. PlateItem is stored as Parcelable
 * when its class implements that, otherwise as Serializable. On read, the same check throws
 * UnsupportedOperationException if the class implements neither.
 */
package com.telnorio.hazer.ui.fragments.car.addPlate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import java.io.Serializable

data class AddPlateFragmentArgs(
        val editMode: Boolean = false,
        val plate: PlateItem? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        // The check is made on the PlateItem class, not on the value. A null plate is therefore
        // still written under "plate" as a null entry, and a later read sees the key present and
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putParcelable("plate", this.plate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putSerializable("plate", this.plate as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("editMode", this.editMode)
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plate", this.plate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plate", this.plate as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPlateFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild a parcelled
            // PlateItem with this app's classes.
            bundle.classLoader = AddPlateFragmentArgs::class.java.classLoader
            val __editMode : Boolean
            // A missing key gives false, matching the constructor default, so an empty Bundle
            // yields the same values as AddPlateFragmentArgs().
            if (bundle.containsKey("editMode")) {
                __editMode = bundle.getBoolean("editMode")
            } else {
                __editMode = false
            }
            val __plate : PlateItem?
            if (bundle.containsKey("plate")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    // Bundle.get returns the stored object whichever way it was put, so one cast
                    // serves both the Parcelable and the Serializable branch of toBundle.
                    __plate = bundle.get("plate") as PlateItem?
                } else {
                    throw UnsupportedOperationException(PlateItem::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __plate = null
            }
            return AddPlateFragmentArgs(__editMode, __plate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddPlateFragmentArgs {
            val __editMode : Boolean?
            if (savedStateHandle.contains("editMode")) {
                __editMode = savedStateHandle["editMode"]
                // A present key holding null is rejected because editMode is a non-null Boolean.
                // Only a missing key falls back to false.
                if (__editMode == null) {
                    throw IllegalArgumentException("Argument \"editMode\" of type boolean does" +
                            " not support null values")
                }
            } else {
                __editMode = false
            }
            val __plate : PlateItem?
            if (savedStateHandle.contains("plate")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    __plate = savedStateHandle["plate"]
                } else {
                    throw UnsupportedOperationException(PlateItem::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __plate = null
            }
            return AddPlateFragmentArgs(__editMode, __plate)
        }
    }
}
