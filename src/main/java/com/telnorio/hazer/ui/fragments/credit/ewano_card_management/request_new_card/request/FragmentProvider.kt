/*
 * Returns the same fragment it was built with on every call, as a no-argument function.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
