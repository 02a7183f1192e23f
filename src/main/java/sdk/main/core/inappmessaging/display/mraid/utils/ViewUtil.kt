/*
 * Reads the activity's resources display metrics and returns the screen width then height, at
 * index 0 and 1, as float pixel Dimensions.
 */
package sdk.main.core.inappmessaging.display.mraid.utils

import android.app.Activity
import sdk.main.core.inappmessaging.display.Dimension
import sdk.main.core.inappmessaging.display.UnitType

internal object ViewUtil {
    /** The activity's screen width and height, in pixels. */
    fun getScreenSizeAsPixels(activity: Activity): Array<Dimension> {
        val metrics = activity.resources.displayMetrics
        return arrayOf(
            Dimension(metrics.widthPixels.toFloat(), UnitType.PX),
            Dimension(metrics.heightPixels.toFloat(), UnitType.PX)
        )
    }
}
