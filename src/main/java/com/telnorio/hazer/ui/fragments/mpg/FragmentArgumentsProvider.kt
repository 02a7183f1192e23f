/*
 * Gives the fragment's arguments Bundle on each call, so the lookup happens when the function is
 * invoked and not when the provider is built. It throws IllegalStateException if the arguments are
 * null.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
