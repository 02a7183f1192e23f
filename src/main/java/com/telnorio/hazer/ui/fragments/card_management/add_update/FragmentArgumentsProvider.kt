package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies [fragment]'s arguments to the navArgs property delegate.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    /**
     * Throws rather than return an empty bundle, so a missing arguments bundle fails at first
     * access.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )

}
