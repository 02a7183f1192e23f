package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment each time, so the view model is scoped to it.
        return fragment
    }
}
