/*
 * Returns the fragment's arguments when called, and throws IllegalStateException if the fragment
 * has no arguments set.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
