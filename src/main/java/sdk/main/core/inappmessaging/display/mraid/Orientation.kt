/*
 * Translates between text labels, Android activity orientation constants and the orientation an
 * activity is currently shown in, falling back to Unspecified whenever nothing matches.
 */
package sdk.main.core.inappmessaging.display.mraid

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Surface

/**
 * Each entry pairs the label used for string lookup with the ActivityInfo constant that requests
 * that orientation.
 */
enum class Orientation(val label: String, val androidOrientation: Int) {
    Portrait("PORTRAIT", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    PortraitReverse("PORTRAIT_REVERSE", ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT),
    Landscape("LANDSCAPE", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    LandscapeReverse("LANDSCAPE_REVERSE", ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
    Unspecified("UNSPECIFIED", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    companion object {
        /**
         * Matches labels case-insensitively, so "landscape" yields Landscape; null, blank or
         * unknown text yields Unspecified.
         */
        fun fromString(value: String?): Orientation {
            if (value.isNullOrBlank()) {
                return Unspecified
            }
            for (orientation in Orientation.entries) {
                if (orientation.label.equals(value, ignoreCase = true)) {
                    return orientation
                }
            }
            return Unspecified
        }

        /**
         * Combines the configuration's portrait or landscape flag with the display rotation to
         * tell a normal orientation from a reversed one.
         */
        fun fromAndroidActivity(activity: Activity): Orientation {
            val rotation = activity.windowManager.defaultDisplay.rotation
            val orientation = activity.resources.configuration.orientation
            // Any pairing not listed below, such as a portrait configuration at 90 degrees,
            // returns Unspecified.
            return when (orientation) {
                Configuration.ORIENTATION_PORTRAIT ->
                    when (rotation) {
                        Surface.ROTATION_0 -> Portrait
                        Surface.ROTATION_180 -> PortraitReverse
                        else -> Unspecified
                    }

                Configuration.ORIENTATION_LANDSCAPE ->
                    when (rotation) {
                        Surface.ROTATION_90 -> Landscape
                        Surface.ROTATION_270 -> LandscapeReverse
                        else -> Unspecified
                    }

                else -> Unspecified
            }
        }
    }
}
