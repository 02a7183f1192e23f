/*
 * Pairs each on-screen placement with a View Gravity flag combination and the matching Compose
 * Alignment.
 */
package sdk.main.core.inappmessaging.display

import android.view.Gravity
import androidx.compose.ui.Alignment

/**
 * Represents the different on-screen positions for a Viewport message part
 *
 */
enum class ViewportPosition(val gravity: Int, val alignment: Alignment) {
    CENTER(Gravity.CENTER, Alignment.Center),
    /**
     * START and END follow layout direction, so in a right-to-left layout CENTER_START sits on the
     * right.
     */
    CENTER_START(Gravity.CENTER_VERTICAL or Gravity.START, Alignment.CenterStart),
    CENTER_END(Gravity.CENTER_VERTICAL or Gravity.END, Alignment.CenterEnd),
    /**
     * These center horizontally; the Compose names put the vertical edge first, as in TopCenter.
     */
    CENTER_TOP(Gravity.CENTER_HORIZONTAL or Gravity.TOP, Alignment.TopCenter),
    CENTER_BOTTOM(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, Alignment.BottomCenter),
    TOP_START(Gravity.TOP or Gravity.START, Alignment.TopStart),
    TOP_END(Gravity.TOP or Gravity.END, Alignment.TopEnd),
    BOTTOM_START(Gravity.BOTTOM or Gravity.START, Alignment.BottomStart),
    BOTTOM_END(Gravity.BOTTOM or Gravity.END, Alignment.BottomEnd)
}
