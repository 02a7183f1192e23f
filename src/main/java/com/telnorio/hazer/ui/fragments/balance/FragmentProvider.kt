/*
 * Returns the same fragment it was built with on each call.
 */
package com.telnorio.hazer.ui.fragments.balance

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
