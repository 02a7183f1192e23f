/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when the fragment has
 * none set.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
