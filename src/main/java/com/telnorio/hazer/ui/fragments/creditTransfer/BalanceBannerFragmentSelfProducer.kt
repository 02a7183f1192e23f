/*
 * Returns the same fragment it was built with on every call, as a producer function.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import androidx.fragment.app.Fragment

internal class BalanceBannerFragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
