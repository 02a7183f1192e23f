/*
 * Carries the three navigation arguments of the driving negative score report screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same string keys. isDrivingAllowed and
 * negativePoint are required keys whose values may be null, while hasError is optional and falls
 * back to false. The writers and readers must use identical keys for a round trip to restore the
 * same values.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Both string fields are nullable, so a null value is written and read back as null. The readers
 * treat only a missing key as an error.
 */
data class DrivingNegativeScoreReportFragmentArgs(
    val isDrivingAllowed: String?,
    val negativePoint: String?,
    val hasError: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("isDrivingAllowed", isDrivingAllowed)
        __outBundle.putString("negativePoint", negativePoint)
        __outBundle.putBoolean("hasError", hasError)

        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("isDrivingAllowed", isDrivingAllowed)
        __outSavedStateHandle.set("negativePoint", negativePoint)
        __outSavedStateHandle.set("hasError", hasError)

        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrivingNegativeScoreReportFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.setClassLoader(DrivingNegativeScoreReportFragmentArgs::class.java.classLoader)

            // This checks that the key is present, not its value. A Bundle mapping
            // isDrivingAllowed to null passes and yields a null field, while a Bundle without the
            // key throws.
            if (!bundle.containsKey("isDrivingAllowed")) {
                throw IllegalArgumentException("Required argument \"isDrivingAllowed\" is missing and does not have an android:defaultValue")
            }

            val isDrivingAllowed = bundle.getString("isDrivingAllowed")
            if (!bundle.containsKey("negativePoint")) {
                throw IllegalArgumentException("Required argument \"negativePoint\" is missing and does not have an android:defaultValue")
            }

            val negativePoint = bundle.getString("negativePoint")
            // hasError is optional. A Bundle holding only the two string keys gives hasError =
            // false.
            val hasError = if (bundle.containsKey("hasError")) {
                bundle.getBoolean("hasError")
            } else {
                false
            }

            return DrivingNegativeScoreReportFragmentArgs(
                isDrivingAllowed,
                negativePoint,
                hasError
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DrivingNegativeScoreReportFragmentArgs {
            if (!savedStateHandle.contains("isDrivingAllowed")) {
                throw IllegalArgumentException("Required argument \"isDrivingAllowed\" is missing and does not have an android:defaultValue")
            }

            val isDrivingAllowed = savedStateHandle.get<String?>("isDrivingAllowed")
            if (!savedStateHandle.contains("negativePoint")) {
                throw IllegalArgumentException("Required argument \"negativePoint\" is missing and does not have an android:defaultValue")
            }

            val negativePoint = savedStateHandle.get<String?>("negativePoint")
            // Unlike fromBundle, a present key mapped to null is rejected here. contains is true,
            // the cast yields null and the elvis throws. A missing key gives false, which the
            // elvis lets through.
            val hasError = if (savedStateHandle.contains("hasError")) {
                savedStateHandle.get<Boolean>("hasError") as Boolean?
            } else {
                false
            } ?: throw IllegalArgumentException("Argument \"hasError\" of type boolean does not support null values")

            return DrivingNegativeScoreReportFragmentArgs(
                isDrivingAllowed,
                negativePoint,
                hasError
            )
        }
    }
}
