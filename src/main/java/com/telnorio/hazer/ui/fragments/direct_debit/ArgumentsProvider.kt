/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when the
 * fragment has none, so callers never receive null.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies the fragment's arguments for navArgs. */
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
