/*
 * Returns the fragment it was constructed with on every call.
 */
package com.telnorio.hazer.ui.fragments.wallet

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
