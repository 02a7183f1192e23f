@file:JvmName("DimensionKt")

package sdk.main.core.inappmessaging.display

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewTreeObserver

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import sdk.main.core.inappmessaging.display.mraid.Orientation

/**
 * Convert value in percent to px value (Float)
 */
fun Float.percentToPx(metrics: DisplayMetrics, isWidth: Boolean) =
    this / 100 * (if (isWidth) metrics.widthPixels else metrics.heightPixels)

/**
 * Convert value in px to dp value (Dp)
 */
fun Float.pxToDp(metrics: DisplayMetrics) = (this / metrics.density).dp

/**
 * Get dimension named `key` in pixels
 */
fun Resources.getSizePx(key: String): Int {
    // Looks the name up among the framework's own dimensions; an unknown name yields 0.
    val id = getIdentifier(key, "dimen", "android")
    return if (id > 0) getDimensionPixelSize(id) else 0
}

/**
 * Get dimension named `key` in dp
 */
fun Resources.getSizeDp(key: String): Dp {
    return Dimension(getSizePx(key).toFloat(), UnitType.PX).toDp(displayMetrics)
}

/**
 * Check if app is running on smartphone by comparing `smallestScreenWidthDp`
 */
fun Resources.isSmartPhone(): Boolean {
    // Below 600dp smallest width counts as a phone, so tablets return false.
    return configuration.smallestScreenWidthDp < 600
}

/**
 * Get status bar size in pixels
 */
fun Resources.getStatusBarSizePx(): Int {
    return getSizePx("status_bar_height")
}

/**
 * Get status bar size in dp
 */
fun Resources.getStatusBarSizeDp(): Dp {
    return getSizeDp("status_bar_height")
}

/**
 * Get navigation bar size in pixels
 */
fun Resources.getNavigationBarSizePx(orientation: Orientation): Int {
    // on smartphones in landscape the navigation bar is vertical, so its width is used
    val isVerticalNavBar = isSmartPhone() && (orientation == Orientation.Landscape || orientation == Orientation.LandscapeReverse)

    // On phones in landscape the bar sits at the side, so its width is its size.
    return getSizePx(if (isVerticalNavBar) "navigation_bar_width" else "navigation_bar_height")
}

/**
 * Get navigation bar size in dp
 */
fun Resources.getNavigationBarSizeDp(orientation: Orientation): Dp {
    // on smartphones in landscape the navigation bar is vertical, so its width is used
    val isVerticalNavBar = isSmartPhone() && (orientation == Orientation.Landscape || orientation == Orientation.LandscapeReverse)

    return getSizeDp(if (isVerticalNavBar) "navigation_bar_width" else "navigation_bar_height")
}

/**
 * Add padding to the start, top, end and bottom of Modifier that matches the height of status bar (top) and
 * navigation bar (bottom or right, based on orientation)
 */
@Composable
fun Modifier.safeInsetsPadding(activity:Activity,displayMetrics: DisplayMetrics): Modifier {
    // Above API 30 Compose's safe-drawing insets are used directly.
    return if (Build.VERSION.SDK_INT > 30) {
        safeDrawingPadding()
    } else if (Build.VERSION.SDK_INT > 23) {
        // Between APIs 24 and 30 the root insets are read from the decor view and refreshed on
        // every global layout, as they change after attachment.
        val insets = remember {
            mutableStateOf(activity.window.decorView.rootWindowInsets)
        }
        DisposableEffect(Unit) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                insets.value = activity.window.decorView.rootWindowInsets
            }

            val viewTreeObserver = activity.window.decorView.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(listener)

            // Removed on dispose so the decor view does not keep the listener after the composable
            // leaves.
            onDispose { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
        // Missing insets count as zero; pixels become dp via the display density, e.g. 96px at
        // density 2 gives 48dp.
        val l = Dimension(insets.value?.systemWindowInsetLeft?.toFloat() ?: 0f, UnitType.PX).toDp(displayMetrics)
        val t = Dimension(insets.value?.systemWindowInsetTop?.toFloat() ?: 0f, UnitType.PX).toDp(displayMetrics)
        val r = Dimension(insets.value?.systemWindowInsetRight?.toFloat() ?: 0f, UnitType.PX).toDp(displayMetrics)
        val b = Dimension(insets.value?.systemWindowInsetBottom?.toFloat() ?: 0f, UnitType.PX).toDp(displayMetrics)
        this.padding(l, t, r, b)
    } else {
        // API 23 and below fall back to resource bar sizes and the activity's orientation.
        val orientation = Orientation.fromAndroidActivity(activity)
        val statusBarHeight = activity.resources.getStatusBarSizeDp()
        val navigationBarSize = activity.resources.getNavigationBarSizeDp(orientation)
        when (orientation) {
            Orientation.Portrait,
            Orientation.PortraitReverse,
            Orientation.Unspecified -> padding(0.dp, statusBarHeight, 0.dp, navigationBarSize)
            Orientation.Landscape,
            Orientation.LandscapeReverse -> padding(0.dp, statusBarHeight, if (activity.resources.isSmartPhone()) navigationBarSize else 0.dp, if (activity.resources.isSmartPhone()) 0.dp else navigationBarSize)
        }
    }
}
