/*
 * Holds the report screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isSuccess" and "result". The two writers store both values. The
 * two companion readers restore them: "isSuccess" is required, and a missing "result" becomes
 * null. Every path chooses Parcelable before Serializable by checking the entity class rather than
 * the value.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import java.io.Serializable

/**
 * isSuccess has no default, so both building an instance and reading one back need it. result
 * defaults to null.
 */
data class ActivePlatesReportFragmentArgs(
    val isSuccess: Boolean,
    val result: ShayradActivePlateInquiryEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSuccess", this.isSuccess)
        // The test is on the declared class, so the same branch runs on every call. The cast lets
        // a null result be stored as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
            result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
            result.putSerializable("result", this.result as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSuccess", this.isSuccess)
        // This follows the same key names and branch order as toBundle, so that
        // fromSavedStateHandle finds what was written here.
        if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
            result.set("result",this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
            result.set("result",this.result as Serializable?)
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivePlatesReportFragmentArgs {
            // The bundle gets this class's loader before any value is read, so it can unparcel the
            // app's own entity class.
            val result = ActivePlatesReportFragmentArgs::class.java.classLoader
            bundle.setClassLoader(result)
            // There is no fallback for isSuccess: a bundle without it ends in the
            // IllegalArgumentException below.
            if (bundle.containsKey("isSuccess")) {
                val result1 = bundle.getBoolean("isSuccess")
                val result2: ShayradActivePlateInquiryEntity?
                if (bundle.containsKey("result")) {
                    // Both accepted cases read the value the same way. The check only rejects an
                    // entity type that is neither Parcelable nor Serializable.
                    if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java) || Serializable::class.java.isAssignableFrom(
                            ShayradActivePlateInquiryEntity::class.java
                        )
                    ) {
                        // The untyped Bundle get is deprecated, which is why the suppression sits
                        // on this method. A stored value of another type fails at this cast.
                        result2 =
                            bundle["result"] as ShayradActivePlateInquiryEntity?
                    } else {
                        throw UnsupportedOperationException(
                            ShayradActivePlateInquiryEntity::class.java
                                .name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    result2 = null
                }
                return ActivePlatesReportFragmentArgs(result1, result2)
            } else {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivePlatesReportFragmentArgs {
            val result: ShayradActivePlateInquiryEntity?
            if (savedStateHandle.contains("isSuccess")) {
                // contains can be true while the stored value is null, so a null isSuccess is
                // rejected separately from a missing key.
                val result2 = savedStateHandle.get<Boolean>("isSuccess")
                    ?: throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
                if (savedStateHandle.contains("result")) {
                    if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java) || Serializable::class.java.isAssignableFrom(
                            ShayradActivePlateInquiryEntity::class.java
                        )
                    ) {
                        // Unlike isSuccess, a null here is accepted, because the result is
                        // nullable.
                        result = savedStateHandle["result"]
                    } else {
                        throw UnsupportedOperationException(
                            ShayradActivePlateInquiryEntity::class.java
                                .name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    result = null
                }
                return ActivePlatesReportFragmentArgs(result2, result)
            } else {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
