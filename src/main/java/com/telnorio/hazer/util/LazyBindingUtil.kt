package com.telnorio.hazer.util

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.Lazy

/**
 *  creates a [ViewLifecycleLazy] for this fragment with the given [initializer]
 */
fun <T> Fragment.viewLifecycleLazy(
    initializer: (View) -> T
): Lazy<T> = ViewLifecycleLazy(this, initializer)
