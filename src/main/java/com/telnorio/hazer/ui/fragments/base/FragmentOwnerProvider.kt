/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.telnorio.hazer.ui.fragments.base

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
