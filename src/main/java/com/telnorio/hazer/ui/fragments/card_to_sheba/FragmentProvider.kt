/*
 * Wraps a fragment as a function that always returns it.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
