/*
 * Copies density and pixel size from an Android DisplayMetrics and serializes them with Gson, for
 * example {"density":2.0,"widthPixels":1080,"heightPixels":1920}, for setScreenSize.
 */
package sdk.main.core.inappmessaging.display.mraid

import android.util.DisplayMetrics
import com.google.gson.Gson

internal data class MraidDisplayMetrics(
    val density: Float,
    val widthPixels: Int,
    val heightPixels: Int
) {
    constructor(displayMetrics: DisplayMetrics) :
        this(
            density = displayMetrics.density,
            widthPixels = displayMetrics.widthPixels,
            heightPixels = displayMetrics.heightPixels
        )

    fun toJSON(): String = Gson().toJson(this)
}
