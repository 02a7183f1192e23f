/*
 * Supplies the fragment's argument bundle each time it is called.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentNavArgsProvider(
    private val navArgsFragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = navArgsFragment.arguments
        // If the fragment has no arguments, this throws IllegalStateException naming the fragment
        // instead of returning null.
        return args ?: throw IllegalStateException(
            "Fragment $navArgsFragment has null arguments"
        )
    }
}
