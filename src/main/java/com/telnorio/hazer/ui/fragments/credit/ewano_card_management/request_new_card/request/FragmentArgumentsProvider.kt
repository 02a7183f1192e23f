/*
 * Returns the fragment's arguments Bundle on each call. It throws IllegalStateException when the
 * fragment has none instead of returning null.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
