/*
 * Returns the same fragment given at construction on every call.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
