package com.telnorio.hazer.ui.fragments

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Cubic Bezier easing curves for animators, with the control points of the CSS timing functions.
 */
object CubicBezier {
    val EASE_OUT: Interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
}
