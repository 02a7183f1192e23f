/*
 * Converts the driving-license report screen's arguments between this data class and the two
 * Android storage forms, Bundle and SavedStateHandle. toBundle and toSavedStateHandle write the
 * keys "isSuccess", "result" and "nationalCode", and fromBundle and fromSavedStateHandle read the
 * same keys back, so the key strings must stay identical across all four methods. On reading, a
 * missing isSuccess becomes false. A missing result or nationalCode throws
 * IllegalArgumentException, and so does a null nationalCode. Result may hold null, but its key
 * must still be present.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import java.io.Serializable

/**
 * result is nullable yet required as a key, nationalCode must be non-null, and isSuccess falls
 * back to false here and in both readers.
 */
data class DrivingLicenseReportFragmentArgs(
    val result: DrivingLicenseInquiryEntity?,
    val nationalCode: String,
    val isSuccess: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The branch is chosen from the entity's class, not from the value, so a null result is
        // still written under "result" and fromBundle can find the key.
        if (Parcelable::class.java.isAssignableFrom(
                DrivingLicenseInquiryEntity::class.java
            )
        ) {
            result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                DrivingLicenseInquiryEntity::class.java
            )
        ) {
            result.putSerializable("result", this.result as Serializable?)
        } else {
            // The condition depends only on the class, so for a given entity type this throws on
            // every call or on none.
            throw UnsupportedOperationException(
                DrivingLicenseInquiryEntity::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("nationalCode", this.nationalCode)
        return result
    }

    /**
     * Writes the same three keys as toBundle, using SavedStateHandle's indexing set so that both
     * readers accept either form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isSuccess"] = this.isSuccess
        if (Parcelable::class.java.isAssignableFrom(
                DrivingLicenseInquiryEntity::class.java
            )
        ) {
            result["result"] = this.result as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(
                DrivingLicenseInquiryEntity::class.java
            )
        ) {
            result["result"] = this.result as Serializable?
        } else {
            throw UnsupportedOperationException(
                DrivingLicenseInquiryEntity::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["nationalCode"] = this.nationalCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrivingLicenseReportFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the entity with the app's own
            // classes.
            bundle.classLoader = DrivingLicenseReportFragmentArgs::class.java.classLoader
            val __isSuccess: Boolean
            // A missing key gives false, the same as the constructor default, so an args object
            // written without isSuccess reads back unchanged.
            if (bundle.containsKey("isSuccess")) {
                __isSuccess = bundle.getBoolean("isSuccess")
            } else {
                __isSuccess = false
            }
            val __result: DrivingLicenseInquiryEntity?
            if (bundle.containsKey("result")) {
                if (Parcelable::class.java.isAssignableFrom(
                        DrivingLicenseInquiryEntity::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        DrivingLicenseInquiryEntity::class.java
                    )
                ) {
                    // A stored null gives a null result. A stored value of another type fails this
                    // cast with ClassCastException.
                    __result = bundle["result"] as DrivingLicenseInquiryEntity?
                } else {
                    throw UnsupportedOperationException(
                        DrivingLicenseInquiryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked first so that a missing key and a key holding null can be
            // reported with different messages, and both reject the arguments.
            if (bundle.containsKey("nationalCode")) {
                val nationalCode = bundle.getString("nationalCode")
                if (nationalCode == null) {
                    throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.")
                } else {
                    return DrivingLicenseReportFragmentArgs(__result, nationalCode, __isSuccess)
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DrivingLicenseReportFragmentArgs {
            val __isSuccess: Boolean?
            if (savedStateHandle.contains("isSuccess")) {
                // Unlike Bundle.getBoolean, which would return false, a present key holding null
                // is rejected here.
                `__isSuccess` = savedStateHandle.get<Boolean>("isSuccess")
                if (`__isSuccess` == null) {
                    throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
                }
            } else {
                `__isSuccess` = false
            }
            val __result: DrivingLicenseInquiryEntity?
            if (savedStateHandle.contains("result")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        DrivingLicenseInquiryEntity::class.java
                    ) && !Serializable::class.java.isAssignableFrom(
                        DrivingLicenseInquiryEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        DrivingLicenseInquiryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The generic get is not type-checked here, so a wrongly typed stored value only
                // fails where result is later used as the entity.
                `__result` = savedStateHandle["result"]
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("nationalCode")) {
                val `__nationalCode`: String? = savedStateHandle["nationalCode"]
                if (`__nationalCode` == null) {
                    throw IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value")
                } else {
                    return DrivingLicenseReportFragmentArgs(
                        `__result`,
                        `__nationalCode`,
                        `__isSuccess`
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
